/*
 * Shows a driver's list of loads as rows, filling each row from a LoadItem and looking up, in the
 * separate LoadSelection list, whether the driver has already offered a fare for that load. A row
 * with an offer shows the offered fare and makes only the cancel button active; after a
 * confirmation dialog, that button starts a DeleteRequestTask. A row without an offer makes only
 * the accept button active, and that button opens a BidSheet. Every row's details button opens a
 * LoadInfoSheet. setLoads swaps the load list, while the offers list stays the one given to the
 * constructor.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.LoadsActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.LoadItem;
import com.cymeza.driver.api.model.LoadSelection;
import com.cymeza.driver.binding.ItemRentDetailsBinding;
import com.cymeza.driver.request.DeleteRequestTask;
import com.cymeza.driver.screens.BidSheet;
import com.cymeza.driver.screens.LoadInfoSheet;

import java.util.ArrayList;
import java.util.List;

public class LoadListAdapter extends RecyclerView.Adapter<LoadListAdapter.LoadViewHolder> {
    Context context;
    List<LoadItem> loads = new ArrayList<>();
    List<LoadSelection> details = new ArrayList<>();
    /**
     * filterType plays no part in display; it is passed on in the BidSheet arguments and to
     * DeleteRequestTask.
     */
    int filterType;
    PersianFormatter formatter;

    public LoadListAdapter(Context context, List<LoadItem> loads, List<LoadSelection> details, int filterType)
    {
        this.context = context;
        this.loads = loads;
        this.details = details;
        this.filterType = filterType;
        formatter = new PersianFormatter();
    }

    @Override
    public int getItemCount() {
        return loads.size();
    }

    /**
     * Replaces the whole list and redraws every row. The offers in details are not refreshed here,
     * so getDetailById keeps matching against the list given to the constructor.
     */
    public void setLoads(List<LoadItem> loads) {
        this.loads = loads;
        notifyDataSetChanged();
    }

    public class LoadViewHolder extends RecyclerView.ViewHolder {
        ItemRentDetailsBinding binding;
        public LoadViewHolder(android.view.View view) {
            super(view);
            binding = ItemRentDetailsBinding.bind(view);
        }
    }


    @Override
    public void onBindViewHolder( LoadViewHolder holder, int position) {

        holder.binding.goodsNameText.setText(loads.get(position).getLoadName());
        holder.binding.categoryText.setText(loads.get(position).getCategory());
        holder.binding.bastebandiText.setText(loads.get(position).getPacking());
        holder.binding.originText.setText(loads.get(position).getLoadingPlace());
        holder.binding.destinationText.setText(loads.get(position).getUnloadingPlace());

        String date[] = loads.get(position).getLoadingTime().split("\\s+");
        String dateU[] = loads.get(position).getUnloadingTime().split("\\s+");


        holder.binding.weightText.setText(formatter.toPersianDigits(loads.get(position).getLoadWeight()));
        holder.binding.bargirText.setText(loads.get(position).getGroupName());
        holder.binding.gValueText.setText(formatter.formatAmount(loads.get(position).getRelativeValue()));


        // A PertonLoad of 0 shows the total fare alone. Any other value puts the per-ton label "هر
        // تن" and a space in front of the formatted fare.
        if(loads.get(position).getPertonLoad()==0)
        holder.binding.priceText.setText(formatter.formatAmount(loads.get(position).getTotalFare()));
        else
            holder.binding.priceText.setText("هر تن "+formatter.formatAmount(loads.get(position).getTotalFare()));

        holder.binding.fareText.setText(formatter.formatAmount(loads.get(position).getFlatFare()));


        // An empty string from getDetailById means this driver has made no offer, which selects
        // the else branch below.
        String driverPrice = getDetailById(loads.get(position).getLoadId());
        View.OnClickListener clickListener;
        if(driverPrice.length()>0)
        {
            holder.binding.acceptText.setAlpha(0.5f);
            holder.binding.cancelText.setAlpha(1);
            holder.binding.rentLayout.setVisibility(View.VISIBLE);


            // Same per-ton rule as the fare above, applied to the driver's own offered fare.
            if(loads.get(position).getPertonLoad()==0)
                holder.binding.driverPriceText.setText( formatter.formatAmount(driverPrice));
            else
                holder.binding.driverPriceText.setText("هر تن " + formatter.formatAmount(driverPrice));

            // Recycled holders keep listeners from earlier binds, so each branch sets the listener
            // of the button it makes active and clears the faded one's.
            clickListener = new DeleteRequestClickListener(this, position);
            holder.binding.cancelText.setOnClickListener(clickListener);
            holder.binding.acceptText.setOnClickListener(null);
        }
        else
        {
            holder.binding.rentLayout.setVisibility(View.GONE);
            holder.binding.cancelText.setAlpha(0.5f);
            holder.binding.acceptText.setAlpha(1);
            // rentLayout is hidden, and the offer field gets fixed text so that a recycled row
            // does not keep a fare from an earlier bind.
            holder.binding.driverPriceText.setText("بدون پیشنهاد");


            clickListener = new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // The bid sheet gets the whole load under "infoLoad" and the filter under
                    // "filter_load". With setCancelable(false), back and outside touches do not
                    // dismiss it. Showing it needs context to be a LoadsActivity, or the cast
                    // throws ClassCastException.
                    BidSheet bidSheet = new BidSheet();


                    Bundle bundle = new Bundle();
                    bundle.putSerializable("infoLoad", loads.get(position));
                    bundle.putInt("filter_load",filterType);
                    bidSheet.setArguments(bundle);

                    bidSheet.setCancelable(false);
                    bidSheet.show(((LoadsActivity)context).getSupportFragmentManager(), bidSheet.getTag());

                }
            };

            holder.binding.acceptText.setOnClickListener(clickListener);
            holder.binding.cancelText.setOnClickListener(null);
        }


        // Set on every bind in both branches. It reads loads at the bound position when tapped,
        // and needs context to be an AppCompatActivity.
        holder.binding.detailsButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                     LoadInfoSheet loadInfoSheet = new LoadInfoSheet();
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("loadInfo", loads.get(position));
                     loadInfoSheet.setArguments(bundle);
                    loadInfoSheet.show(((androidx.appcompat.app.AppCompatActivity)context).getSupportFragmentManager(), loadInfoSheet.getTag());

            }
        });
    }

    @Override
    public LoadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View v = LayoutInflater.from(context)
                .inflate(R.layout.row_load,parent,false);
        LoadViewHolder holder = new LoadViewHolder(v);
        return holder;
    }

    // Returns the requested fare recorded for the load, or an empty string when there is none
    public String getDetailById(int loadId){
        String getDetail="";
        // Scans every entry without stopping early, so when several offers share a load id, the
        // last one in the list wins. An empty details list returns "".
        for(int i=0;i<details.size();i++)
        {
            if(details.get(i).getLoadId()==loadId) {
                getDetail = details.get(i).getRequestedFare();
            }
        }

        return getDetail;

    }


    /**
     * Static listener holding the adapter and the bound position, so the confirm step can reach
     * the adapter's context, loads and filterType when clicked.
     */
    private static class DeleteRequestClickListener implements android.view.View.OnClickListener {
        final LoadListAdapter adapter;
        final int position;
        DeleteRequestClickListener(LoadListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }
        @Override
        public void onClick(android.view.View v) {

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(adapter.context);
            builder.setMessage("می خواهید درخواست خود را حذف کنید.");
            // The "no" handler is empty because AlertDialog buttons dismiss the dialog on their
            // own, so nothing else happens.
            builder.setNegativeButton("خیر", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton("بله", new ConfirmDeleteRequestListener(this));
            builder.create();
            builder.show();

        }
        /**
         * Runs only on the "yes" button. It looks up the load id at the stored position in the
         * adapter's current list and starts the delete task with the adapter's filterType.
         */
        private static class ConfirmDeleteRequestListener implements android.content.DialogInterface.OnClickListener {
            final DeleteRequestClickListener listener;
            ConfirmDeleteRequestListener(DeleteRequestClickListener listener) {
                this.listener = listener;
            }
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                new DeleteRequestTask(listener.adapter.context,listener.adapter.loads.get(listener.position).getLoadId(),listener.adapter.filterType).execute();
            }
        }
    }

}
