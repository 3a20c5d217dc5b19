/*
 * Shows the load list by placing a LoadListFragment in its container on creation, and runs the
 * session guard each time the activity resumes.
 */
package com.cymeza.driver.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cymeza.driver.R;
import com.cymeza.driver.binding.LoadsBinding;
import com.cymeza.driver.screens.LoadListFragment;
import com.cymeza.driver.Utils.SessionGuard;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LoadsActivity extends AppCompatActivity {

    private LoadsBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets ViewPump's app-wide interceptors reach this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        replaceFragment(new LoadListFragment());

    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commit schedules the transaction rather than running it at once; no back stack entry is
        // added, so Back closes the activity.
        fragmentTransaction.replace(R.id.framlayoutLoads, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not only on first
        // creation.
        new SessionGuard(this).ensureLoggedIn();
    }
}
