package com.cymeza.driver.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.Utils.ThousandsTextWatcher;
import com.cymeza.driver.api.model.LoadItem;
import com.cymeza.driver.binding.SendRequestBinding;
import com.cymeza.driver.request.SendRequestTask;

/**
 * Bottom sheet for bidding on a load: the driver's fare and the loader's tonnage go to
 * SendRequestTask.
 */
public class BidSheet extends BottomSheetDialogFragment {
    /**
     * Set on each onCreateView, so it points at the latest sheet; refresh is reached through it.
     */
    public static BidSheet current;
    private SendRequestBinding binding;
    LoadItem load;
    int filter;
    PersianFormatter formatter;

    public BidSheet() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SendRequestBinding.inflate(inflater, container, false);
        current = this;
        formatter = new PersianFormatter();
        Bundle bundle = getArguments();
        // The sheet must be created with arguments holding a LoadItem under "infoLoad". A missing
        // "filter_load" gives getInt's default of 0.
        load = (LoadItem) bundle.getSerializable("infoLoad");
        // The list's type filter, handed on so the list reloads with it after the bid.
        filter = bundle.getInt("filter_load");

        binding.titleText.setText(load.getLoadName());
        // 0 shows the fare as a total; any other value labels it as per tonne.
        if (load.getPertonLoad() == 0)
            binding.fareText.setText(formatter.formatAmount(load.getTotalFare()) + " تومان ");
        else
            binding.fareText.setText("هر تن " + formatter.formatAmount(load.getTotalFare()) + " تومان ");

        // The watcher inserts separators, so the send handler strips commas before sending.
        binding.prepaymentDriverEdit.addTextChangedListener(new ThousandsTextWatcher(getActivity(), binding.prepaymentDriverEdit));

        // Accepting the load's own fare fills it in; the watcher adds the separators.
        binding.rentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecking clears the field, so the fare must then be typed.
            binding.prepaymentDriverEdit.setText(isChecked ? load.getTotalFare() : "");
        });

        binding.sendRequestButton.setOnClickListener(v -> {
            // Digits are made ASCII and commas removed, so "12,500" is sent as "12500". The fare
            // is not parsed, so any non-empty text passes the check below.
            String fare = formatter.toEnglishDigits(binding.prepaymentDriverEdit.getText().toString()).replace(",", "").trim();
            int tonnage;
            try {
                // Empty or non-numeric tonnage becomes 0, which the check below rejects.
                tonnage = Integer.parseInt(formatter.toEnglishDigits(binding.tonageEdit.getText().toString()).trim());
            } catch (NumberFormatException e) {
                tonnage = 0;
            }

            // The fare is checked first, so a click shows at most one error.
            if (fare.length() == 0) {
                binding.prepaymentDriverEdit.setError("لطفا کرایه پیشنهادی خود را وارد کنید.");
            } else if (tonnage <= 0) {
                binding.tonageEdit.setError("لطفا تناژ بارگیر را وارد کنید.");
            } else {
                // The sheet stays open here; refresh closes it once the bid's dialog is closed.
                new SendRequestTask(getActivity(), fare, tonnage, load.getLoadId(), filter).execute();
            }
        });

        binding.enserafButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }

    /**
     * Called once a bid is sent and its dialog closed: the bid is done, so the sheet closes while
     * the list reloads and shows it.
     */
    public void refresh() {
        dismiss();
    }
}
