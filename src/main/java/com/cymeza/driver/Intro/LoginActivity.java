/*
 * Signs a driver in by phone number and one-time code, and keeps the result in encrypted
 * preferences. On creation it sends an already signed-in user straight to SplashActivity.
 * Otherwise the login button checks the number and hands it to OtpSender, switchPage slides from
 * the phone page to the code page, and typing a fifth code character sends phone and code to the
 * login endpoint. An accepted reply stores the login marker, number and refresh token, then opens
 * SplashActivity. Five rejected codes lock input behind a countdown dialog, and SplashActivity
 * reads prefs through the static instance.
 */
package com.cymeza.driver.Intro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cymeza.driver.Activity.RegulationActivity;
import com.cymeza.driver.G;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.ApiClient;
import com.cymeza.driver.api.ApiService;
import com.cymeza.driver.api.model.MessageResponse;
import com.cymeza.driver.binding.LoginBinding;
import com.cymeza.driver.request.OtpSender;

import com.securepreferences.SecurePreferences;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Encrypted store shared with SplashActivity, which reads and clears it through instance;
     * prefsEditor is reassigned before each write, including from that class.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    LoadingDialog loadingHelper;
    private PersianFormatter phoneFormatter;

    /**
     * Set in onCreate to the most recently created LoginActivity; SplashActivity reaches prefs
     * through it directly, so a LoginActivity must have been created earlier in the same process.
     */
    public static LoginActivity instance;

    /**
     * Rejected codes since the last lockout; reaching 5 opens the countdown dialog and resets it
     * to 0, while accepted codes and network errors leave it unchanged.
     */
    private int wrongCodeCount = 0;
    private TextView countdownText;
    private ProgressBar countdownProgress;
    /**
     * Drives the lockout countdown; startCountdown swaps in a new Timer after cancelling, and
     * onDestroy cancels whichever instance is current.
     */
    private Timer timer;
    /**
     * Decremented before display, so the first tick shows 10 and the dialog counts 10 down to 0
     * before closing on the following tick.
     */
    private int countdownSeconds = 11; // شمارشی از 10 به بعد

    private AlertDialog countdownDialog; // ارجاع به دیالوگ شمارش معکوس
    private Animation slideOutAnim, slideInAnim, slideInLeftAnim, slideOutRightAnim;

    private LoginBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingHelper = new LoadingDialog(this);

        // Initialize the instance variable
        instance = this;

        // Initialize utilities
        phoneFormatter = new PersianFormatter();

        timer = new Timer();
        // Encrypted with G.password in a preferences file named login_app_Cymeza; it must be built
        // here before SplashActivity reads it through instance.
        prefs = new SecurePreferences(this, G.password, "login_app_Cymeza");

        // A matching marker means an earlier login succeeded; there is no return after finish, so
        // the listener setup below still runs on the finishing activity.
        if (prefs.getString("user_login", "").equals(G.loginCheck)) {
            startActivity(new Intent(LoginActivity.this, SplashActivity.class));
            finish();
        }

        setupLoginButton();
        setupRegulations();
        setupBackButton();
        setupCodeInput();
    }

    private void setupLoginButton() {
        binding.loginButton.setOnClickListener(v -> {
            // The number is checked after extractDigits, and the same extraction, with whitespace
            // removed, is what OtpSender receives.
            if (isValidPhone(phoneFormatter.extractDigits(binding.phoneEdit.getText().toString()))) {
                String phoneStr = phoneFormatter.extractDigits(binding.phoneEdit.getText().toString());
                new OtpSender(LoginActivity.this, phoneStr.replaceAll("\\s+", "").trim()).execute();
            } else {
                binding.phoneEdit.setError("لطفا یک شماره تلفن معتبر وارد کنید");
            }
        });
    }

    private void setupRegulations() {
        binding.rulesText.setOnClickListener(v ->
                startActivity(new Intent(LoginActivity.this, RegulationActivity.class)));
    }

    private void setupBackButton() {
        // Reverses switchPage: the phone page returns and the field is enabled again so a
        // different number can be entered; both animations are loaded on each click.
        binding.codeBinding.changeNumberText.setOnClickListener(v -> {
            slideOutRightAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.slide_out_right);
            slideInLeftAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.slide_in_left);
            binding.loginContainer.setVisibility(View.VISIBLE);
            binding.codeContainer.setVisibility(View.GONE);
            binding.phoneEdit.setEnabled(true);
            binding.phoneEdit.setFocusable(true);
            binding.phoneEdit.setLongClickable(false);
            binding.loginContainer.setAnimation(slideInLeftAnim);
            binding.codeContainer.setAnimation(slideOutRightAnim);
        });
    }

    private void setupCodeInput() {
        binding.codeBinding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification fires on every edit that leaves exactly 5 characters, so deleting
                // and retyping a digit submits again; clearing the field after a lockout leaves 0
                // characters and sends nothing.
                if (binding.codeBinding.codeInput.length() == 5) {
                    // The field was disabled by switchPage, so the number read here is the one
                    // shown on the code page.
                    String phone = phoneFormatter.extractDigits(binding.phoneEdit.getText().toString().replaceAll("\\s+", ""));
                    String code = binding.codeBinding.codeInput.getText().toString();

                    verifyCode(phone, code);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    boolean isValidPhone(String phone) {
        // Length is tested first, so charAt never runs past a short string; 09123456789 passes,
        // while 9123456789 (10 digits) and 08123456789 fail.
        return phone.length() == 11 && phone.charAt(0) == '0' && phone.charAt(1) == '9';
    }

    private void verifyCode(String phoneNumber, String enteredCode) {
        // Every path through the callbacks below dismisses this loading dialog, including non-2xx
        // replies routed to onFailure.
        loadingHelper.show();
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);

        // Sends the trimmed number, the typed code and G.apiKey; the msg field of the reply
        // decides which of three branches runs.
        Call<MessageResponse> call = apiService.login(phoneNumber.trim(), enteredCode, G.apiKey);
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.isSuccessful()) {

                    String resMsg = response.body().getMsg();

                    // Both rejection replies count toward the lockout and show the
                    // invalid-or-expired toast, even on the reply that opens the lockout dialog.
                    if (resMsg.equals("newcode")
                            || resMsg.equals("unsuccessful")) {

                        wrongCodeCount++;

                        // Example: the fifth rejection raises the count from 4 to 5, shows the
                        // non-cancelable countdown dialog and sets the count back to 0, so another
                        // lockout needs five more rejections.
                        if (wrongCodeCount == 5) {
                            View layout = getLayoutInflater().inflate(R.layout.layout_countdown, null);
                            countdownDialog = new AlertDialog.Builder(LoginActivity.this)
                                    .setView(layout)
                                    .create();

                            // مقداردهی countdownText و ProgressBar
                            countdownText = layout.findViewById(R.id.text_countdown);
                            countdownDialog.setCancelable(false);
                            countdownProgress = layout.findViewById(R.id.progressBarCircle);

                            // نمایش دیالوگ
                            countdownDialog.show();

                            // شروع شمارش معکوس
                            startCountdown();

                            wrongCodeCount = 0;
                        }

                        Toast.makeText(LoginActivity.this, "کد تأیید نامعتبر است. ممکن است که منقضی شده باشد", Toast.LENGTH_SHORT).show();

                    } else if (!resMsg.equals("fuiler")) {

                        // Any msg other than the rejection and error markers is taken as the
                        // refresh token and stored with the login marker and number, which
                        // SplashActivity reads back from prefs.
                        startActivity(new Intent(LoginActivity.this, SplashActivity.class));
                        prefsEditor = prefs.edit();
                        prefsEditor.putString("user_login", G.loginCheck);
                        prefsEditor.putString("user_number", phoneNumber.trim());
                        prefsEditor.putString("refresh_token", resMsg);
                        prefsEditor.apply();
                        finish();

                    } else
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();

                    loadingHelper.dismiss();
                } else
                    onFailure(call, null);
            }

            // Also called from onResponse with a null Throwable for non-2xx statuses, so HTTP
            // errors and transport failures show the same message.
            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                loadingHelper.dismiss();
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer post to this destroyed activity.
        timer.cancel();
    }

    private void startCountdown() {
        // The task runs on the Timer thread and posts each tick to the UI thread, where the views
        // and countdown fields are touched; it first runs at once, then every second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reached on the twelfth tick, after 10 down to 0 have been shown: the
                        // dialog closes and the code field is cleared, and the decrement below
                        // still runs on this tick, leaving countdownSeconds at 10.
                        if (countdownSeconds == 0) {
                            timer.cancel();
                            // a cancelled Timer cannot be scheduled again
                            timer = new Timer();
                            countdownSeconds = 11;
                            // بستن دیالوگ
                            countdownDialog.dismiss();
                            binding.codeBinding.codeInput.setText("");
                        }
                        countdownSeconds--; // کاهش تعداد ثانیات
                        countdownText.setText(countdownSeconds + "");
                        countdownProgress.setProgress(countdownSeconds); // بروزرسانی ProgressBar
                    }
                });
            }
        }, 0, 1000); // هر 1000 میلی‌ثانیه یک بار اجرا می‌شود
    }

    /**
     * The argument is the time left on the sent code in milliseconds; it starts the countdown.
     */
    public void switchPage(int millisLeft) {
        // Moves from the phone page to the code page; locking the phone field keeps the number
        // read during verification equal to the one copied into numberText below.
        slideOutAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.slide_out_left);
        slideInAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.slide_in_right);
        binding.loginContainer.setVisibility(View.GONE);
        binding.codeContainer.setVisibility(View.VISIBLE);
        binding.phoneEdit.setEnabled(false);
        binding.phoneEdit.setFocusable(false);
        binding.phoneEdit.setLongClickable(false);
        binding.loginContainer.setAnimation(slideOutAnim);
        binding.codeContainer.setAnimation(slideInAnim);
        binding.codeBinding.numberText.setText(binding.phoneEdit.getText().toString());
        // millisLeft is passed unchanged to the countDown view in the code layout.
        binding.codeBinding.countDown.start(millisLeft);
    }

}
