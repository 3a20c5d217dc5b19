/*
 * Shows loads awaiting payment, one row per PaymentRequest, with the loading date, places,
 * confirmed fare and a driver amount derived from the fare and commission. The invoice button
 * first checks the GPS provider. With GPS off it shows a LocationDialog; with GPS on it opens an
 * InvoiceSheet for that request.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.RequestPayBillActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.LocationDialog;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.PaymentRequest;
import com.cymeza.driver.binding.RowPayBinding;
import com.cymeza.driver.dialogs.InvoiceSheet;

import java.util.List;

public class RequestPayAdapter  extends RecyclerView.Adapter<RequestPayAdapter.RequestPayViewHolder> {

    List<PaymentRequest> items;
    PersianFormatter formatter;
    Context context;
    public RequestPayAdapter(Context context, List<PaymentRequest> items)
    {
        this.context= context;
        this.items = items;
        formatter = new PersianFormatter();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RequestPayViewHolder extends RecyclerView.ViewHolder {

        RowPayBinding binding;

        public RequestPayViewHolder(View view) {
            super(view);
            binding = RowPayBinding.bind(view);
        }

    }


    @Override
    public void onBindViewHolder(RequestPayViewHolder holder, int position) {

        holder.binding.categoryText.setText(items.get(position).getCategory());


        // Only the text before the first run of whitespace in the loading time is shown, converted
        // to Persian digits; the rest is dropped.
        String dateLoad[] = items.get(position).getLoadingTime().split("\\s+");

        holder.binding.dateBarText.setText(formatter.toPersianDigits(dateLoad[0]));


        holder.binding.originText.setText(items.get(position).getLoadingPlace());
        holder.binding.destinationText.setText(items.get(position).getUnloadingPlace());

        holder.binding.nameText.setText(items.get(position).getLoadName());


        // The fare is parsed as an int and the commission as a float, and the cast truncates their
        // product toward zero. For example, a fare of "1000000" with a commission of "0.1" gives
        // 100000. Text that does not parse throws NumberFormatException during binding.
        int result = (int)( (Integer.parseInt(items.get(position).getConfirmedFare())* Float.parseFloat(items.get(position).getCommission())));
        holder.binding.driverText.setText(formatter.formatAmount(result+""));
        holder.binding.rentText.setText(formatter.formatAmount(items.get(position).getConfirmedFare()));


        holder.binding.invoiceButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // GPS is checked on each tap rather than at bind time, so turning location on
                // while the list is open takes effect on the next tap.
                LocationManager lm = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = lm
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);

                if(!gps_enabled)
                {
                    LocationDialog locationDialog = new LocationDialog(context);
                    locationDialog.showLocationDialog();
                }
                else
                {
                    // The request goes into the sheet under "infoInvoce". Showing the sheet needs
                    // context to be a RequestPayBillActivity, or the cast throws
                    // ClassCastException.
                    InvoiceSheet invoiceSheet = new InvoiceSheet();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("infoInvoce", items.get(position));
                    invoiceSheet.setArguments(bundle);

                    invoiceSheet.show(((RequestPayBillActivity)context).getSupportFragmentManager(), invoiceSheet.getTag());

                }

            }


        });

    }


    @Override
    public RequestPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_req_pay,parent,false);
        RequestPayViewHolder holder = new RequestPayViewHolder(v);
        return holder;
    }
}
