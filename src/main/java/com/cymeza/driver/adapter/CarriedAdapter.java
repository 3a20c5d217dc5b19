/*
 * Shows a list of WaybillLoad items in a RecyclerView. Each row shows the load name, the creation
 * time as a Jalali date with time, the sender, recipient and company, and the per-ton and flat
 * fares with Persian digits.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.WaybillLoad;
import com.cymeza.driver.binding.RowBarnameBinding;

import java.util.List;

public class CarriedAdapter extends RecyclerView.Adapter<CarriedAdapter.CarriedViewHolder> {


    Context context;

    List<WaybillLoad> items;
    PersianFormatter formatter;

    public CarriedAdapter(Context context, List<WaybillLoad> items) {
        this.context = context;
        this.items = items;
        formatter = new PersianFormatter();
        new LoadingDialog(context);

    }

    @Override
    public int getItemCount() {
        // Reads the list the caller passed in, so changes to that list are seen only after the
        // adapter is notified.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CarriedViewHolder holder, int position) {

        holder.binding.nameText.setText(items.get(position).getLoadName());

        // Type 0 gives the date with the time, already in Persian digits, so the outer
        // toPersianDigits leaves it the same. createdAt must contain a date and a time separated
        // by whitespace.
        holder.binding.dateText.setText(formatter.toPersianDigits(formatter.formatJalaliDateTime(items.get(position).getCreatedAt(), 0)));
        holder.binding.frastandeText.setText(items.get(position).getSenderName());


        holder.binding.girandeText.setText(items.get(position).getRecipientName());
        holder.binding.companyText.setText(items.get(position).getCompanyName());

        // formatAmount throws NumberFormatException if either fare string is not numeric, and that
        // exception is not caught here.
        holder.binding.rentText.setText(formatter.formatAmount(items.get(position).getSuggestedFarePerTon()));
        holder.binding.flatFareText.setText(formatter.formatAmount(items.get(position).getFlatFare()));


    }

    @NonNull
    @Override
    public CarriedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.row_carried, parent, false);

        return new CarriedViewHolder(v);
    }

    /**
     * Binds the views once when the holder is created and reuses the binding on each rebind.
     */
    public class CarriedViewHolder extends RecyclerView.ViewHolder {


        RowBarnameBinding binding;


        public CarriedViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = RowBarnameBinding.bind(itemView);
        }
    }

}
