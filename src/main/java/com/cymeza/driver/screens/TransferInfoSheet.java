/*
 * Shows one transfer in a frameless bottom sheet. The company name, address and phone and the
 * sender's and recipient's names and phones of the LoadDetail passed as the "havaleInfo" argument
 * are copied into seven text views without formatting.
 */
package com.cymeza.driver.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymeza.driver.R;
import com.cymeza.driver.api.model.LoadDetail;
import com.cymeza.driver.binding.FragmentBillDetailsBinding;

/**
 * Bottom sheet with a transfer's company, sender and recipient.
 */
public class TransferInfoSheet extends BottomSheetDialogFragment {
    private FragmentBillDetailsBinding binding;

    public TransferInfoSheet() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the dialog exists, so the bottom-sheet theme without a frame applies.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBillDetailsBinding.inflate(inflater, container, false);
        // The caller must put this key; the cast assumes the stored value is a LoadDetail.
        LoadDetail transfer = (LoadDetail) getArguments().getSerializable("havaleInfo");

        binding.billCompany.setText(transfer.getCompanyName());
        binding.billAddressCompany.setText(transfer.getCompanyAddress());
        binding.billNumberCompany.setText(transfer.getCompanyPhone());
        binding.billFrastande.setText(transfer.getSenderName());
        binding.billNumberFrastande.setText(transfer.getSenderPhone());
        binding.billGirande.setText(transfer.getRecipientName());
        binding.billNumberGirande.setText(transfer.getRecipientPhone());

        return binding.getRoot();
    }
}
