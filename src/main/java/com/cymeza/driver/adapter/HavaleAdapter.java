/*
 * Shows a list of LoadDetail items in a RecyclerView, with three tap actions on each row. The map
 * link opens a directions URL built from the origin and destination. The details link opens
 * TransferInfoSheet with the item. The loading link opens TransferSheet when the item's sender
 * code timestamp is "0" and shows a message dialog otherwise. Both sheets are shown through
 * BillLadingActivity's fragment manager.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.MessageDialog;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.LoadDetail;
import com.cymeza.driver.binding.RowHavaleBinding;
import com.cymeza.driver.dialogs.TransferSheet;
import com.cymeza.driver.screens.TransferInfoSheet;

import java.util.List;

public class HavaleAdapter extends RecyclerView.Adapter<HavaleAdapter.HavaleViewHolder> {


    Context context;

    List<LoadDetail> items;
    PersianFormatter formatter;

    public HavaleAdapter(Context context, List<LoadDetail> items) {
        this.context = context;
        this.items = items;
        formatter = new PersianFormatter();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HavaleViewHolder holder, int position) {

        holder.binding.categoryText.setText(items.get(position).getCategory());


        // Splits on whitespace and keeps only the part before the first space. Its digits are
        // changed to Persian, but the date is not converted to Jalali.
        String[] dateLoad = items.get(position).getLoadingTime().split("\\s+");
        holder.binding.dateBarText.setText(formatter.toPersianDigits(dateLoad[0]));

        holder.binding.originText.setText(items.get(position).getLoadingPlace());
        holder.binding.destinationText.setText(items.get(position).getUnloadingPlace());
        holder.binding.nameText.setText(items.get(position).getLoadName());


        // formatAmount throws if the fare string is not numeric.
        holder.binding.rentText.setText(formatter.formatAmount(items.get(position).getSuggestedFarePerTon()));

        holder.binding.companyText.setText("صدوربارنامه توسط شرکت " + items.get(position).getCompanyName() + " می باشد");


        // The click handlers use the position captured when the row was bound.
        holder.binding.mapText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String origin = items.get(position).getOriginLocation();
                String destination = items.get(position).getDestinationLocation();

                // The origin and destination are put into the saddr and daddr parameters as they
                // are, and ACTION_VIEW hands the URL to an app that can handle it.
                String url = "http://maps.google.com/maps?saddr=" + origin + "&daddr=" + destination;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(url));
                context.startActivity(intent);
            }
        });


        holder.binding.detailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                TransferInfoSheet transferInfoSheet = new TransferInfoSheet();

                Bundle bundle = new Bundle();
                // The item goes into the Bundle as a Serializable under "havaleInfo", the key the
                // sheet reads it from.
                bundle.putSerializable("havaleInfo", items.get(position));

                transferInfoSheet.setArguments(bundle);

                // The cast requires the adapter's context to be a BillLadingActivity; any other
                // context throws ClassCastException here.
                transferInfoSheet.show(((BillLadingActivity) context).getSupportFragmentManager(), transferInfoSheet.getTag());


            }
        });


        holder.binding.bargiriText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a timestamp equal to "0" opens TransferSheet, with the item under
                // "info_havale"; any other value shows the bargiri_shod message instead.
                if (items.get(position).getSenderCodeTimestamp().equals("0")) {
                    TransferSheet transferSheet = new TransferSheet();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info_havale", items.get(position));

                    transferSheet.setArguments(bundle);

                    transferSheet.show(((BillLadingActivity) context).getSupportFragmentManager(), transferSheet.getTag());
                }else {

                    new MessageDialog(context,context.getResources().getString(R.string.bargiri_shod)).show2();
                }


            }
        });


    }

    @NonNull
    @Override
    public HavaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Creates a row view from row_havale and does not attach it to parent; RecyclerView
        // attaches it.
        View v = LayoutInflater.from(context).inflate(R.layout.row_havale, parent, false);

        return new HavaleViewHolder(v);
    }

    public class HavaleViewHolder extends RecyclerView.ViewHolder {


        RowHavaleBinding binding;


        public HavaleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = RowHavaleBinding.bind(itemView);
        }
    }

}
