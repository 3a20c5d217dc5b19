/*
 * Hosts the driver's main screen, with HomeFragment in a frame, a drawer menu on the right, and
 * call and wallet shortcut buttons. onCreate inflates the view binding and publishes the activity
 * through the static instance. It then prepares a broadcast PendingIntent for Notification_GPS
 * along with the AlarmManager, fills the parallel title and icon lists that MenuAdapter renders,
 * and asks for storage and location permissions. Drawer rows map to actions by position in the
 * click listener, so the order of the adds, the switch cases and the adapter's last-row styling
 * must stay aligned. Each onResume runs a SessionGuard check.
 */
package com.cymeza.driver.Truck;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cymeza.driver.Activity.Activity_Contact_Us;
import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.Activity.RegulationActivity;
import com.cymeza.driver.Activity.TicketsActivity;
import com.cymeza.driver.Activity.WalletActivity;
import com.cymeza.driver.Intro.LoginActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Service_Gps.Notification_GPS;
import com.cymeza.driver.Truck.home.HomeFragment;
import com.cymeza.driver.Utils.SessionGuard;
import com.cymeza.driver.binding.MainBinding;

import lib.context.wrap.core.LocaleWrapper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the most recently created activity, so other classes can reach this
     * screen and its public fields without a reference being passed to them.
     */
    public static MainActivity instance = null;

    private MainBinding binding;
    /**
     * alarmManager and pendingIntent are prepared in onCreate and exposed publicly; this class
     * itself schedules nothing with them.
     */
    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;
    /**
     * Parallel lists: index i in menuTitles and menuIcons describes drawer row i. Adding to one
     * list without the other makes getView throw IndexOutOfBoundsException.
     */
    ArrayList<String> menuTitles = new ArrayList<>();
    ArrayList<Integer> menuIcons = new ArrayList<>();

    /**
     * replace removes whatever fragment is in the frame, and nothing is added to the back stack,
     * so Back does not return to it. commit throws if called after the state is saved, which is
     * why it is only used from onCreate.
     */
    private void showFragment(Fragment fragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.frame_layout_main, fragment);
        ft.commit();

    }

    public void openMenuDrawer() {

        // Public so other screens, such as fragments, can open the menu. DrawerLayout throws if no
        // drawer is laid out with right gravity.
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // The wrapped context must be installed here, before the activity loads resources. Any
        // later step would be too late for the configuration it carries.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first, and only finishes or pops the activity once the drawer
        // is closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        instance = this;

        Typeface.createFromAsset(getAssets(), "fonts/VazirRegular.ttf");

        // After recreation, such as a rotation, this replaces the fragment the FragmentManager
        // restored with a fresh HomeFragment.
        showFragment(new HomeFragment());

        Intent myIntent = new Intent(this, Notification_GPS.class);
        // The same request code and intent target return the same PendingIntent on repeated calls,
        // so recreating the activity does not create another one.
        pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_MUTABLE);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // The order of these adds fixes positions 0 to 5 used by the switch below. The last entry,
        // logout, is the row MenuAdapter styles differently.
        menuTitles.add("قوانین");
        menuIcons.add(R.drawable.ic_regulation);
        menuTitles.add("کیف پول");
        menuIcons.add(R.drawable.ic_wallet);
        menuTitles.add("دریافت بارنامه");
        menuIcons.add(R.drawable.ic_shipment);
        menuTitles.add("تماس با ما");
        menuIcons.add(R.drawable.ic_call);
        menuTitles.add("ثبت شکایت و نظر");
        menuIcons.add(R.drawable.ic_mail_outline);
        menuTitles.add("خروج از حساب کاربری");
        menuIcons.add(R.drawable.ic_exit_to_app);

        binding.menuBinding.menuList.setAdapter(new MainActivity.MenuAdapter());
        binding.menuBinding.menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // i is the row position, which is also the index into menuTitles and menuIcons.
                switch (i) {
                    case 0:
                        startActivity(new Intent(MainActivity.this, RegulationActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(MainActivity.this, WalletActivity.class));
                        break;
                    case 2:
                        Intent shipment = new Intent(MainActivity.this, BillLadingActivity.class);
                        shipment.putExtra("selectType", 0);
                        startActivity(shipment);
                        break;
                    case 3:
                        startActivity(new Intent(MainActivity.this, Activity_Contact_Us.class));
                        break;
                    case 4:
                        startActivity(new Intent(MainActivity.this, TicketsActivity.class));
                        break;
                    case 5:
                        // Logout asks for confirmation first. The break still closes the drawer
                        // while the dialog stays on screen.
                        AlertDialog.Builder logoutDialog = new AlertDialog.Builder(MainActivity.this);

                        logoutDialog.setMessage("می خواهید از حساب کاربری خود خارج شوید؟");
                        logoutDialog.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        logoutDialog.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Requires LoginActivity.instance to be set in this process.
                                // commit writes synchronously, so the cleared preferences are
                                // stored before this activity finishes.
                                LoginActivity.instance.prefsEditor = LoginActivity.instance.prefs.edit();
                                LoginActivity.instance.prefsEditor.clear();
                                LoginActivity.instance.prefsEditor.commit();

                                MainActivity.this.finish();

                            }
                        });

                        logoutDialog.create().show();
                        break;
                    default:
                        // Positions outside 0 to 5 return early and leave the drawer open.
                        return;
                }

                binding.drawerLayout.closeDrawers();
            }
        });

        binding.callButton.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, Activity_Contact_Us.class)));

        binding.walletButton.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, WalletActivity.class)));

        // If any one of the four permissions is missing, all four are requested together under
        // code 1, which onRequestPermissionsResult handles.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each follow-up check reads the result of its own permission in the request. Only the
        // first denied one is asked again, once, under a code that does not come back here: a
        // second request while one is open would be refused.
        if (requestCode == 1) {


            // An empty grantResults array means the request was interrupted. For example, the
            // results [granted, denied, granted, granted] lead only to ACCESS_FINE_LOCATION being
            // asked again, under code 2.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
            } else if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
            } else if (grantResults[3] != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new SessionGuard runs on every resume, so returning from any menu activity repeats the
        // check.
        new SessionGuard(this).ensureLoggedIn();
    }

    /**
     * The row count comes from menuTitles, so the list must be filled before the adapter is set;
     * onCreate adds all six rows first.
     */
    private class MenuAdapter extends ArrayAdapter {

        public MenuAdapter() {
            super(getBaseContext(), R.layout.row_menu, menuTitles);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            // convertView is ignored: each call inflates a new row, so no earlier row state
            // carries over.
            View myView = getLayoutInflater().inflate(R.layout.row_menu, parent, false);
            TextView menuName = myView.findViewById(R.id.txt_menu);
            ImageView menuIcon = myView.findViewById(R.id.img_menu);
            View divider = myView.findViewById(R.id.view_menu);

            menuName.setText(menuTitles.get(position));

            menuIcon.setImageResource(menuIcons.get(position));

            // With six entries this matches only position 5, the logout row, which hides its
            // divider and gets its own text color. Every other row shows the divider.
            if (position == menuTitles.size() - 1) {

                divider.setVisibility(View.GONE);
                menuName.setTextColor(Color.parseColor("#D81B60"));

            } else {

                divider.setVisibility(View.VISIBLE);
            }

            return myView;
        }
    }
}
