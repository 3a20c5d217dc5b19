/*
 * Fills a bottom sheet from the LoadItem passed as the "loadInfo" argument: traffic need, weight,
 * company, loading and unloading times, and extra notes. Both times go through formatDate, which
 * falls back to the raw text when the formatter cannot parse them.
 */
package com.cymeza.driver.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.LoadItem;
import com.cymeza.driver.binding.LoadsDetailsFragmentBinding;

/**
 * Bottom sheet with the details of one load of the market.
 */
public class LoadInfoSheet extends BottomSheetDialogFragment {
    private LoadsDetailsFragmentBinding binding;
    PersianFormatter formatter;

    public LoadInfoSheet() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied in onCreate, before the dialog is created, so the frameless bottom-sheet theme
        // takes effect.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoadsDetailsFragmentBinding.inflate(inflater, container, false);
        formatter = new PersianFormatter();
        // The arguments must hold this key; the sheet has no other source for the load.
        LoadItem load = (LoadItem) getArguments().getSerializable("loadInfo");

        // traffic_load is 0 or 1: whether the load needs a traffic permit.
        binding.TrafikMah.setText(load.getTrafficLoad() == 0 ? "ندارد" : "دارد");
        // The weight is shown with Persian digits, as the fallback dates are.
        binding.Vaznbar.setText(formatter.toPersianDigits(load.getLoadWeight()));
        binding.billCompany.setText(load.getCompanyName());
        binding.dateBargiri.setText(formatDate(load.getLoadingTime()));
        binding.dateTakhlie.setText(formatDate(load.getUnloadingTime()));
        binding.extraLoad.setText(load.getExtra());

        return binding.getRoot();
    }

    // A time that is not "date time" is shown as it came.
    private String formatDate(String time) {
        try {
            return formatter.formatJalaliDateTime(time, 0);
        } catch (Exception e) {
            // Any exception from the formatter lands here: a null time shows as empty, and any
            // other text is kept but with its digits turned to Persian.
            return time == null ? "" : formatter.toPersianDigits(time);
        }
    }
}
