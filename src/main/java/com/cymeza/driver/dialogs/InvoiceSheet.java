/*
 * Bottom sheet that shows an invoice passed in the arguments under "infoInvoce", with the
 * confirmed fare and the amount to pay, both formatted by PersianFormatter. The wallet button
 * starts a PayBillTask for the invoice's load id, while the other pay button only shows a toast.
 * The static instance lets outside code call refresh, which closes the sheet and asks
 * RequestPayBillActivity.instance to reload its pay requests.
 */
package com.cymeza.driver.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cymeza.driver.Activity.RequestPayBillActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.PaymentRequest;
import com.cymeza.driver.binding.FragmentInvoiceBinding;
import com.cymeza.driver.request.PayBillTask;

import java.math.BigDecimal;

public class InvoiceSheet extends BottomSheetDialogFragment {

    private FragmentInvoiceBinding binding;
    private PaymentRequest invoice;
    private PersianFormatter formatter;
    public static InvoiceSheet instance;

    public InvoiceSheet() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInvoiceBinding.inflate(inflater, container, false);

        Bundle bundle = this.getArguments();

        instance = this;

        formatter = new PersianFormatter();



        // The arguments must hold a PaymentRequest under this exact key. A missing bundle or entry
        // makes the lines below throw.
        invoice = (PaymentRequest) bundle.getSerializable("infoInvoce");

        binding.rentPrice.setText(formatter.formatAmount(invoice.getConfirmedFare()));


        // Amount due is fare × commission, worked out exactly and truncated to a whole unit, e.g.
        // "1000000" × "0.9" gives 900000; both must parse as numbers, or this throws.
        long payTotal = new BigDecimal(invoice.getConfirmedFare()).multiply(new BigDecimal(invoice.getCommission())).longValue();

        // Concatenating with "" turns the long into the string form that formatAmount is called
        // with here.
        binding.pardakhtTotal.setText(formatter.formatAmount(payTotal+""));

        binding.pardakhtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Shows a fixed toast only; this button sends no request.
                Toast.makeText(getActivity(), "درگاه بانکی", Toast.LENGTH_SHORT).show();


            }
        });

         binding.walletPayment.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {


                 // Clicking does not close the sheet; closing is left to refresh.
                 PayBillTask payTask = new PayBillTask(getActivity(),invoice.getLoadId());

                 payTask.execute();

             }
         });

        return binding.getRoot();
    }

    /**
     * Called after a wallet payment: the invoice is settled, so the sheet closes and the pay
     * request list reloads.
     */
    public void refresh() {
        dismiss();
        // Depends on RequestPayBillActivity.instance being set at the time this runs.
        RequestPayBillActivity.instance.loadPayRequests();
    }
}
