/*
 * Hosts one of three list fragments in a single container and sets a matching title. The fragment
 * is picked once in onCreate from the launching intent's selectType extra. The back button
 * finishes the activity, and each resume runs the session guard.
 */
package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cymeza.driver.R;
import com.cymeza.driver.binding.BillLadingBinding;
import com.cymeza.driver.screens.ItemListFragment;
import com.cymeza.driver.screens.TransferListFragment;
import com.cymeza.driver.screens.TripListFragment;
import com.cymeza.driver.Utils.SessionGuard;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BillLadingActivity extends AppCompatActivity {

    private BillLadingBinding binding;
    private int selectType = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BillLadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // The launching intent must carry extras. Bundle.getInt returns 0 for a missing key, so
        // without a selectType the transfer list is shown. Any value other than 0 or 1, e.g. 2,
        // selects the item list.
        selectType = getIntent().getExtras().getInt("selectType");

        if (selectType == 0) {
            replaceFragment(new TransferListFragment());
            binding.titleText.setText("دریافت حواله");
        } else if (selectType == 1){
            replaceFragment(new TripListFragment());
            binding.titleText.setText("دریافت بارنامه");
        }else {
            replaceFragment(new ItemListFragment());
            binding.titleText.setText("بارهای حمل شده");
        }

        binding.backButton.setOnClickListener(v -> {
            finish();
        });

    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment the container holds, and with no back stack entry Back
        // leaves the activity instead of returning to a previous fragment.
        fragmentTransaction.replace(R.id.framlayoutBillload, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new SessionGuard(this).ensureLoggedIn();
    }
}
