/*
 * Lets the driver pick two images from the gallery and then uploads them with LicenseUploader. The
 * images are not held here. The picker is started on the activity with request codes 101 and 100,
 * and the upload reads documentFile and pictureFile from ProfileActivity.instance, so that
 * activity must have stored the results before btnCompleteProfile is pressed.
 */
package com.cymeza.driver.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Activity.RegulationActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.binding.LicenseFragmentBinding;
import com.cymeza.driver.request.LicenseUploader;

public class PhotoFragment extends Fragment {
    public LicenseFragmentBinding binding;
    public static PhotoFragment instance;

    // 1: the request is sent with the picked files
    int pickerMode = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = LicenseFragmentBinding.inflate(inflater, container, false);
        instance = this;
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        try {
            int userType = SplashActivity.instance.userType;
        } catch (Exception ex) {
        }
        // Gallery-only picking without a crop, with the result limited to 1024×720 and returned
        // under request code 101.
        binding.btnSignature.setOnClickListener(view -> {
            com.github.dhaval2404.imagepicker.ImagePicker.Builder pickPhoto = com.github.dhaval2404.imagepicker.ImagePicker.with(getActivity());
            pickPhoto.galleryOnly();
            pickPhoto.maxResultSize(1024, 720);
            pickPhoto.start(101);
        });

        // Crops to a 720:460 aspect ratio and caps the result at 720×460. The result returns under
        // request code 100, which keeps it apart from the signature pick.
        binding.btnKartsabz.setOnClickListener(view -> {
            com.github.dhaval2404.imagepicker.ImagePicker.Builder pickPhoto = com.github.dhaval2404.imagepicker.ImagePicker.with(getActivity());
            pickPhoto.galleryOnly();
            pickPhoto.maxResultSize(720, 460);
            pickPhoto.crop(720.0f, 460.0f);
            pickPhoto.start(100);
        });

        binding.btnCompleteProfile.setOnClickListener(view -> {
            LicenseUploader sendLicense;
            if (pickerMode == 1) {
                // Only pictureFile is checked here. A missing picture stops the upload with a
                // toast.
                if (ProfileActivity.instance.pictureFile == null) {
                    Toast.makeText(getActivity(), "لطفا عکس کارت ملی خود را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Mode 1 sends both stored files.
                sendLicense = new LicenseUploader(getActivity(), ProfileActivity.instance.documentFile, ProfileActivity.instance.pictureFile,
                        1);
            } else
                sendLicense = new LicenseUploader(getActivity(), 0);
            sendLicense.execute();
        });

        // Opens the regulations screen. It has no effect on the upload state.
        binding.btnRulsElbar.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), RegulationActivity.class));
        });

        return binding.getRoot();
    }
}
