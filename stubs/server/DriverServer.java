// Replaces the app's backend server: a small working stand-in with real in-memory state that answers the 31 ApiService calls (seed data: stubs/server/data.json), serves the slide images and the waybill PDFs, and "texts" codes by printing them.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Start on its own with {@code java -cp <classes>:<gson.jar> server.DriverServer [port]} from /work/main, or
 * from a test with {@link #start(int)} and {@link #stop()}; {@link #lastText()} and {@link #state()} show
 * what it "texted" and what it holds. Settings come from the same environment variables as
 * stubs/native/api-keys.c: DRIVER_BASE_URL (port and path), DRIVER_DOWNLOAD_URL, DRIVER_API_KEY; plus
 * DRIVER_SERVER_DATA (seed file) and DRIVER_CODE_LIFETIME_MS (lifetime of texted codes).
 */
public class DriverServer {

    static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public static final String BASE_URL = env("DRIVER_BASE_URL", "http://127.0.0.1:8765/");
    public static final String DOWNLOAD_URL = env("DRIVER_DOWNLOAD_URL", BASE_URL + "download/");
    public static final String API_KEY = env("DRIVER_API_KEY", "local-driver-key");
    public static final String DATA_FILE = env("DRIVER_SERVER_DATA", "stubs/server/data.json");
    public static long codeLifetimeMs = Long.parseLong(env("DRIVER_CODE_LIFETIME_MS", "120000"));

    // ---- state: the seed file is read into these classes; their field names are the JSON keys ----

    public static class State {
        public App app;
        public Map<String, String> rules;
        public Map<String, String> contact;
        public List<String> slides;
        public List<Company> companies;
        public List<Group> loaders;
        public List<Fleet> fleet;
        public List<Driver> drivers;
        public List<Load> loads;
        public List<Bid> bids;
        public List<Ticket> tickets;
        // Not in the seed file: the server's own work.
        public Map<String, Integer> sessions = new HashMap<>();
        public Map<String, Code> codes = new HashMap<>();
        public List<Text> outbox = new ArrayList<>();
    }

    public static class App { public int version_app, max_requests, main_loads; public String link_download; }
    public static class Company { public int id; public String name_company, display_name, ostan_comapny, city_company, phone_company, phone_number, address_company; }
    public static class Group { public int id; public String name_group; }
    public static class Fleet { public String nov_number, name, family, plq1, plq2, plq3, shomare_serial_plaque; }

    public static class Driver {
        public int id_driver, status_driver, block_user, bargir_code;
        public String phone, refresh_token, codemeli, nov_number, name, family, plq1, plq2, plq3, shomare_serial_plaque;
        public String lat_long, location_at, license_file;
        public List<Payment> payments = new ArrayList<>();

        /** Top-ups (status_pay 0) minus load payments (status_pay 1). */
        public long balance() {
            long sum = 0;
            for (Payment p : payments) sum += (p.status_pay == 0 ? 1 : -1) * Long.parseLong(p.amount);
            return sum;
        }
    }

    public static class Payment { public String amount, date_pay; public int status_pay, payment_for; }

    /** stage: open (market) → accepted (bid taken, commission due) → transfer → waybill → carried. */
    public static class Load {
        public int id_load, id_company, id_group, traffic_load, perton_load, id_driver;
        public String stage, name_load, category, packing, loading_place, unloading_place, loading_time, unloading_time,
                load_weight, total_fare, flat_fare, relative_val, suggested_fare_ton, commission, extra,
                location_origin, location_destination, sender_name, senders_phone_number, recipient_name,
                phonenumber_recipient, requested_fare_confirmed, created_at;
        public String timestamp_sender_code = "0";
        public Map<String, Integer> scores = new HashMap<>();
    }

    public static class Bid { public int id_driver, id_loads, tonnage_bargir; public String requested_fare; }
    public static class Ticket { public int id, id_driver; public boolean archived; public String ticket_number, msg, created_at; public List<Chat> chats = new ArrayList<>(); }
    public static class Chat { public int id, sender; public String msg, created_at; }
    public static class Code { public String code, to; public long expires; }
    /** A text message the stand-in "sent": printed and kept here. */
    public static class Text { public String to, code, purpose; }

    // ---- start, stop and what a test reads ----

    static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom random = new SecureRandom();
    static HttpServer server;
    static State state;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(BASE_URL).getPort();
        start(port < 0 ? 80 : port);
        System.out.println("Driver server stand-in at " + BASE_URL + " (port " + server.getAddress().getPort() + ")");
    }

    /** Reads the seed file afresh and serves on the given port (0 picks a free one, which is returned). */
    public static synchronized int start(int port) throws IOException {
        stop();
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            state = gson.fromJson(reader, State.class);
        }
        server = HttpServer.create(new InetSocketAddress(URI.create(BASE_URL).getHost(), port), 0);
        server.createContext("/", DriverServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static synchronized State state() { return state; }

    public static synchronized Text lastText() {
        return state.outbox.isEmpty() ? null : state.outbox.get(state.outbox.size() - 1);
    }

    /** The last code texted to anyone (sign-in, sender or recipient), or null. */
    public static synchronized String lastCode() {
        Text text = lastText();
        return text == null ? null : text.code;
    }

    /** What a company does outside the app: takes a driver's bid, so the load waits for its commission. */
    public static synchronized boolean acceptBid(int loadId, int driverId) {
        Load load = load(loadId);
        Bid bid = bid(driverId, loadId);
        if (load == null || bid == null || !"open".equals(load.stage)) return false;
        load.stage = "accepted";
        load.id_driver = driverId;
        load.requested_fare_confirmed = bid.requested_fare;
        return true;
    }

    // ---- HTTP ----

    static synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String downloadPath = URI.create(DOWNLOAD_URL).getPath();
            String basePath = URI.create(BASE_URL).getPath();
            if (path.startsWith(downloadPath)) {
                download(ex, path.substring(downloadPath.length()));
            } else if (path.startsWith(basePath) && path.startsWith("slides/", basePath.length())) {
                slide(ex, path.substring(basePath.length() + "slides/".length()));
            } else if (path.startsWith(basePath)) {
                Object reply = api(path.substring(basePath.length()), form(ex));
                if (reply == null) send(ex, 401, "application/json", bytes(gson.toJson(msg("login_again"))));
                else send(ex, 200, "application/json; charset=utf-8", bytes(gson.toJson(reply)));
            } else {
                send(ex, 404, "text/plain", bytes("not found"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", bytes(String.valueOf(e)));
        }
    }

    /** The reply of each ApiService call; null when the session key is unknown (answered 401). */
    static Object api(String call, Map<String, String> f) {
        switch (call) {
            case "api/driver/registerDriver": return registerDriver(f.get("phone"), f.get("app_config_api"));
            case "api/driver/login": return login(f.get("phone"), f.get("code"), f.get("app_config_api"));
            case "api/driver/getToken": return getToken(f.get("refresh_token"));
            case "api/info_bazargah": return obj("infoadak", List.of(state.contact));
        }
        if (call.startsWith("api/driver/rules/")) {
            String rules = state.rules.get(call.substring("api/driver/rules/".length()));
            return msg(rules == null ? "fuiler" : rules);
        }
        Driver me = driverOf(f.get("api_key"));
        if (me == null) return null;
        switch (call) {
            case "api/driver/check_profile": return msg(String.valueOf(me.status_driver));
            case "api/driver/profile_codemeli": return profileCodemeli(me, f.get("codemeli"));
            case "api/driver/getloaderdriver": return obj("loaders", state.loaders);
            case "api/driver/profile_info_nov": return profileInfoNov(me, f.get("nov_number"), integer(f.get("bargir_code")));
            case "api/driver/complet_profile": return completeProfile(me, f);
            case "api/driver/info_profile": return infoProfile(me);
            case "api/driver/mainInfo": return mainInfo(me);
            case "api/driver/loads": return loads(me, integer(f.get("type_filter")));
            case "api/driver/load_request": return loadRequest(me, f.get("requestedfare"), integer(f.get("tonnage_bargir")), integer(f.get("id_loads")));
            case "api/driver/delete_request": return deleteRequest(me, integer(f.get("id_load")));
            case "api/driver/request_pay_bill": return obj("reqpay", rows(me, "accepted"));
            case "api/driver/payment_wallet_load": return payWalletLoad(me, integer(f.get("id_load")));
            case "api/driver/statistics_wallet": return statisticsWallet(me, integer(f.get("status_pay")));
            case "api/driver/havale_bar": {
                List<JsonObject> transfers = rows(me, "transfer");
                // A loaded transfer stays listed with its loading time, so the app shows it as loaded.
                for (JsonObject row : rows(me, "waybill")) if (!"0".equals(row.get("timestamp_sender_code").getAsString())) transfers.add(row);
                return obj("havbar", transfers);
            }
            case "api/driver/generate_code_sender": return generateCode(me, integer(f.get("id_load")), "transfer", "sender");
            case "api/driver/driver_loading": return checkCode(me, integer(f.get("id_load")), f.get("sender_code"), "transfer", "sender", "waybill");
            case "api/driver/waybills_loads": return obj("waybills", rows(me, "waybill"));
            case "api/driver/generate_code": return generateCode(me, integer(f.get("id_load")), "waybill", "recipient");
            case "api/driver/tahvil_bar": return checkCode(me, integer(f.get("id_load")), f.get("delivery_code"), "waybill", "recipient", "carried");
            case "api/driver/loads_carried": return obj("carried", rows(me, "carried"));
            case "api/driver/register_score": return registerScore(me, integer(f.get("score")), integer(f.get("select_type")), integer(f.get("id_load")));
            case "api/driver/listTickets": return obj("tickets", tickets(me));
            case "api/driver/send_ticket": return sendTicket(me, f.get("matnPayam"), integer(f.get("idTicket")));
            case "api/driver/chats": {
                Ticket ticket = ticket(me, integer(f.get("ticketId")));
                return obj("chats", ticket == null ? List.of() : ticket.chats);
            }
            case "api/driver/finishTicket": {
                Ticket ticket = ticket(me, integer(f.get("ticketId")));
                if (ticket == null) return msg("fuiler");
                ticket.archived = true;
                return msg("done");
            }
            case "api/driver/update_location_driver": {
                String latLong = f.getOrDefault("lat_long", "");
                if (!latLong.matches("-?[0-9.]+,-?[0-9.]+")) return msg("fuiler");
                me.lat_long = latLong;
                me.location_at = now();
                return msg("done");
            }
            default: return msg("fuiler");
        }
    }

    // ---- sign-in and session ----

    static Object registerDriver(String phone, String key) {
        if (!API_KEY.equals(key) || phone == null || !phone.matches("09[0-9]{9}")) return msg("fuiler");
        return msg(String.valueOf(text("login:" + phone, phone, "sign-in")));
    }

    static Object login(String phone, String code, String key) {
        if (!API_KEY.equals(key) || phone == null) return msg("fuiler");
        Code sent = state.codes.get("login:" + phone);
        if (sent == null || sent.expires < System.currentTimeMillis()) return msg("newcode");
        if (!sent.code.equals(code)) return msg("unsuccessful");
        state.codes.remove("login:" + phone);
        Driver driver = state.drivers.stream().filter(d -> phone.equals(d.phone)).findFirst().orElse(null);
        if (driver == null) {
            driver = new Driver();
            driver.id_driver = state.drivers.stream().mapToInt(d -> d.id_driver).max().orElse(0) + 1;
            driver.phone = phone;
            state.drivers.add(driver);
        }
        driver.refresh_token = UUID.randomUUID().toString(); // a new sign-in ends the older one
        return msg(driver.refresh_token);
    }

    static Object getToken(String refreshToken) {
        Driver driver = state.drivers.stream()
                .filter(d -> d.refresh_token != null && d.refresh_token.equals(refreshToken)).findFirst().orElse(null);
        Map<String, Object> session = new LinkedHashMap<>();
        if (driver == null) {
            session.put("msg", "login_again");
        } else {
            String token = UUID.randomUUID().toString();
            state.sessions.put(token, driver.id_driver);
            session.put("msg", "done");
            session.put("token", token);
            session.put("version_app", state.app.version_app);
            session.put("status_driver", driver.status_driver);
            session.put("block_user", driver.block_user);
            session.put("id_driver", driver.id_driver);
            session.put("link_download", DOWNLOAD_URL + state.app.link_download);
        }
        return obj("token", List.of(session));
    }

    static Driver driverOf(String sessionKey) {
        Integer id = sessionKey == null ? null : state.sessions.get(sessionKey);
        return id == null ? null : state.drivers.stream().filter(d -> d.id_driver == id).findFirst().orElse(null);
    }

    /** Texts a 5-digit code (keeps an unexpired one) and answers the milliseconds it has left. */
    static long text(String key, String to, String purpose) {
        Code code = state.codes.get(key);
        if (code == null || code.expires < System.currentTimeMillis()) {
            code = new Code();
            code.code = String.valueOf(10000 + random.nextInt(90000));
            code.to = to;
            code.expires = System.currentTimeMillis() + codeLifetimeMs;
            state.codes.put(key, code);
        }
        Text text = new Text();
        text.to = to;
        text.code = code.code;
        text.purpose = purpose;
        state.outbox.add(text);
        System.out.println("SMS to " + to + " (" + purpose + "): your code is " + code.code);
        return Math.max(0, code.expires - System.currentTimeMillis());
    }

    // ---- profile: status 0 → 1 (national code) → 2 (fleet number) → 4 (photos, in review); 3 is approved ----

    static Object profileCodemeli(Driver me, String codemeli) {
        if (codemeli == null || !validNationalCode(codemeli)) return msg("error_codemeli");
        for (Driver d : state.drivers) if (d != me && codemeli.equals(d.codemeli)) return msg("error_driver");
        me.codemeli = codemeli;
        if (me.status_driver == 0) me.status_driver = 1;
        return msg("done");
    }

    /** The app's own check (NationalCodeFragment): 10 digits, not all alike, with its check digit. */
    static boolean validNationalCode(String code) {
        if (!code.matches("[0-9]{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int remainder = sum % 11;
        return code.charAt(9) - '0' == (remainder < 2 ? remainder : 11 - remainder);
    }

    static Object profileInfoNov(Driver me, String novNumber, int bargirCode) {
        if (me.status_driver < 1 || group(bargirCode) == null) return msg("fuiler");
        Fleet fleet = state.fleet.stream().filter(x -> x.nov_number.equals(novNumber)).findFirst().orElse(null);
        if (fleet == null) return msg("error_sazman");
        me.nov_number = fleet.nov_number;
        me.bargir_code = bargirCode;
        me.name = fleet.name;
        me.family = fleet.family;
        me.plq1 = fleet.plq1;
        me.plq2 = fleet.plq2;
        me.plq3 = fleet.plq3;
        me.shomare_serial_plaque = fleet.shomare_serial_plaque;
        me.status_driver = 2;
        return msg("2");
    }

    static Object completeProfile(Driver me, Map<String, String> f) {
        if (me.status_driver < 2) return msg("fuiler");
        if ("1".equals(f.get("license_upload"))) {
            if (f.get("img_kartsabz") == null) return msg("fuiler");
            me.license_file = f.get("img_kartsabz");
        }
        me.status_driver = 4;
        return msg("done");
    }

    static Object infoProfile(Driver me) {
        if (me.nov_number == null) return obj("infoprofile", List.of());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", me.name);
        info.put("family", me.family);
        info.put("plq1", me.plq1);
        info.put("plq2", me.plq2);
        info.put("plq3", me.plq3);
        info.put("shomare_serial_plaque", me.shomare_serial_plaque);
        info.put("bargir_name", group(me.bargir_code) == null ? "" : group(me.bargir_code).name_group);
        return obj("infoprofile", List.of(info));
    }

    // ---- home and market ----

    static Object mainInfo(Driver me) {
        List<Load> open = state.loads.stream().filter(l -> "open".equals(l.stage)).collect(Collectors.toList());
        if (me.lat_long != null) open.sort(Comparator.comparingDouble(l -> distance(me.lat_long, l.location_origin)));
        List<Map<String, String>> slides = state.slides.stream().map(s -> Map.of("images", "slides/" + s)).collect(Collectors.toList());
        Map<String, Object> reply = obj("slide", slides);
        reply.put("loadsMain", open.stream().limit(state.app.main_loads).map(DriverServer::row).collect(Collectors.toList()));
        reply.put("count_req", openBids(me).size());
        return reply;
    }

    static double distance(String a, String b) {
        String[] p = a.split(","), q = b.split(",");
        double dLat = Double.parseDouble(p[0]) - Double.parseDouble(q[0]), dLong = Double.parseDouble(p[1]) - Double.parseDouble(q[1]);
        return dLat * dLat + dLong * dLong;
    }

    /** type_filter 1: every open load; 2: the open loads that the driver has bid on. */
    static Object loads(Driver me, int typeFilter) {
        List<Bid> mine = openBids(me);
        List<JsonObject> loads = state.loads.stream()
                .filter(l -> "open".equals(l.stage))
                .filter(l -> typeFilter != 2 || mine.stream().anyMatch(b -> b.id_loads == l.id_load))
                .map(DriverServer::row).collect(Collectors.toList());
        Map<String, Object> reply = obj("loads", loads);
        reply.put("selection", mine);
        return reply;
    }

    static List<Bid> openBids(Driver me) {
        return state.bids.stream().filter(b -> b.id_driver == me.id_driver && load(b.id_loads) != null
                && "open".equals(load(b.id_loads).stage)).collect(Collectors.toList());
    }

    static Object loadRequest(Driver me, String fare, int tonnage, int loadId) {
        Load load = load(loadId);
        if (load == null || !"open".equals(load.stage) || me.status_driver != 3 || fare == null || !fare.matches("[0-9]+")) return msg("fuiler");
        // Picked for a load whose commission is still unpaid: no new bids until it is paid.
        if (state.loads.stream().anyMatch(l -> l.id_driver == me.id_driver && "accepted".equals(l.stage))) return msg("selection");
        if (bid(me.id_driver, loadId) != null) return msg("req_send");
        if (openBids(me).size() >= state.app.max_requests) return msg("count_e");
        Bid bid = new Bid();
        bid.id_driver = me.id_driver;
        bid.id_loads = loadId;
        bid.requested_fare = fare;
        bid.tonnage_bargir = tonnage;
        state.bids.add(bid);
        return msg("done");
    }

    static Object deleteRequest(Driver me, int loadId) {
        Bid bid = bid(me.id_driver, loadId);
        if (bid == null) return msg("fuiler");
        if (!"open".equals(load(loadId).stage)) return msg("n_delete");
        state.bids.remove(bid);
        return msg("done");
    }

    // ---- wallet ----

    static Object payWalletLoad(Driver me, int loadId) {
        Load load = load(loadId);
        if (load == null || load.id_driver != me.id_driver || "open".equals(load.stage)) return msg("fuiler");
        if (!"accepted".equals(load.stage)) return msg("paid");
        // The same arithmetic as the app's invoice (InvoiceSheet).
        long due = new BigDecimal(load.requested_fare_confirmed).multiply(new BigDecimal(load.commission)).longValue();
        if (me.balance() < due) return msg("not_enough");
        Payment payment = new Payment();
        payment.amount = String.valueOf(due);
        payment.status_pay = 1;
        payment.payment_for = loadId;
        payment.date_pay = now();
        me.payments.add(payment);
        load.stage = "transfer";
        load.created_at = now();
        return msg("done");
    }

    /** status_pay 0: top-ups; 1: payments for loads. The balance covers both. */
    static Object statisticsWallet(Driver me, int statusPay) {
        Map<String, Object> reply = obj("statistics",
                me.payments.stream().filter(p -> p.status_pay == statusPay).collect(Collectors.toList()));
        reply.put("balance", List.of(Map.of("balance", String.valueOf(me.balance()))));
        return reply;
    }

    // ---- transfers, waybills, carried loads ----

    static Object generateCode(Driver me, int loadId, String stage, String to) {
        Load load = mine(me, loadId, stage);
        if (load == null) return msg("fuiler");
        String phone = to.equals("sender") ? load.senders_phone_number : load.phonenumber_recipient;
        return msg(String.valueOf(text(to + ":" + loadId, phone, to + " code for load " + loadId)));
    }

    static Object checkCode(Driver me, int loadId, String given, String stage, String to, String nextStage) {
        Load load = mine(me, loadId, stage);
        if (load == null) return msg("fuiler");
        Code code = state.codes.get(to + ":" + loadId);
        if (code == null || code.expires < System.currentTimeMillis()) return msg("engheza");
        if (!code.code.equals(given)) return msg("wrong");
        state.codes.remove(to + ":" + loadId);
        load.stage = nextStage;
        load.created_at = now();
        if (nextStage.equals("waybill")) load.timestamp_sender_code = load.created_at;
        return msg("done");
    }

    /** select_type 1 rates the carrier company, 2 the load's owner; once each per waybill or carried load. */
    static Object registerScore(Driver me, int score, int selectType, int loadId) {
        Load load = mine(me, loadId, "waybill");
        if (load == null) load = mine(me, loadId, "carried");
        if (load == null || score < 1 || score > 5 || (selectType != 1 && selectType != 2)) return msg("fuiler");
        if (load.scores.containsKey(String.valueOf(selectType))) return msg("registered");
        load.scores.put(String.valueOf(selectType), score);
        return msg("done");
    }

    // ---- tickets ----

    static List<Ticket> tickets(Driver me) {
        return state.tickets.stream().filter(t -> t.id_driver == me.id_driver && !t.archived).collect(Collectors.toList());
    }

    static Ticket ticket(Driver me, int id) {
        return tickets(me).stream().filter(t -> t.id == id).findFirst().orElse(null);
    }

    static Object sendTicket(Driver me, String text, int ticketId) {
        if (text == null || text.isBlank()) return msg("fuiler");
        Ticket ticket = ticketId == 0 ? null : ticket(me, ticketId);
        if (ticketId == 0) {
            ticket = new Ticket();
            ticket.id = state.tickets.stream().mapToInt(t -> t.id).max().orElse(0) + 1;
            ticket.id_driver = me.id_driver;
            ticket.ticket_number = String.valueOf(1000 + ticket.id);
            ticket.msg = text;
            ticket.created_at = now();
            state.tickets.add(ticket);
        } else if (ticket == null) {
            return msg("fuiler");
        }
        Chat chat = new Chat();
        chat.id = state.tickets.stream().mapToInt(t -> t.chats.size()).sum() + 1;
        chat.sender = 1; // 1: the driver; other values: support
        chat.msg = text;
        chat.created_at = now();
        ticket.chats.add(chat);
        return msg("done");
    }

    // ---- files ----

    static void slide(HttpExchange ex, String name) throws IOException {
        Path dir = Paths.get(DATA_FILE).toAbsolutePath().getParent().resolve("slides").normalize();
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) send(ex, 404, "text/plain", bytes("not found"));
        else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file));
    }

    /** load_file of a waybill or carried load: "waybill-<id>.pdf", made on the fly. */
    static void download(HttpExchange ex, String name) throws IOException {
        Load load = name.matches("waybill-[0-9]+\\.pdf") ? load(integer(name.replaceAll("[^0-9]", ""))) : null;
        if (load == null || !(load.stage.equals("waybill") || load.stage.equals("carried"))) {
            send(ex, 404, "text/plain", bytes("not found"));
            return;
        }
        send(ex, 200, "application/pdf", pdf("Waybill for load " + load.id_load, "Issued: " + load.timestamp_sender_code,
                "Loading time: " + load.loading_time, "Unloading time: " + load.unloading_time, "Weight (t): " + load.load_weight,
                "Confirmed fare: " + load.requested_fare_confirmed, "Fare per ton: " + load.suggested_fare_ton,
                "Sender phone: " + load.senders_phone_number, "Recipient phone: " + load.phonenumber_recipient));
    }

    /** A one-page PDF with the lines in Helvetica (ASCII only). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td 20 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- helpers ----

    /** A load as every list sends it: its own fields, its company's and its group's name, its waybill file. */
    static JsonObject row(Load load) {
        JsonObject row = gson.toJsonTree(load).getAsJsonObject();
        Company company = state.companies.stream().filter(c -> c.id == load.id_company).findFirst().orElse(null);
        if (company != null) gson.toJsonTree(company).getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        row.addProperty("id_load", load.id_load); // the company's "id" must not stand for the load
        row.addProperty("name_group", group(load.id_group) == null ? "" : group(load.id_group).name_group);
        row.addProperty("load_file", "waybill-" + load.id_load + ".pdf");
        return row;
    }

    static List<JsonObject> rows(Driver me, String stage) {
        return state.loads.stream().filter(l -> l.id_driver == me.id_driver && stage.equals(l.stage))
                .map(DriverServer::row).collect(Collectors.toList());
    }

    static Load load(int id) { return state.loads.stream().filter(l -> l.id_load == id).findFirst().orElse(null); }

    static Load mine(Driver me, int id, String stage) {
        Load load = load(id);
        return load != null && load.id_driver == me.id_driver && stage.equals(load.stage) ? load : null;
    }

    static Bid bid(int driverId, int loadId) {
        return state.bids.stream().filter(b -> b.id_driver == driverId && b.id_loads == loadId).findFirst().orElse(null);
    }

    static Group group(int id) { return state.loaders.stream().filter(g -> g.id == id).findFirst().orElse(null); }

    static Map<String, Object> msg(String word) { return obj("msg", word); }

    static Map<String, Object> obj(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    static int integer(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** The request's fields: url-encoded form or multipart (a file part keeps its name and size). */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = new HashMap<>();
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String content = part.substring(split + 4).replaceAll("\r\n$", "");
                String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=")) {
                    fields.put(name, headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") + " (" + content.length() + " bytes)");
                } else {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
