/*
 * Lists loads in a compact row that shows only the load name and the fare in toman, and turns a
 * tap on a row into a check of the driver's status. The check reads
 * SplashActivity.instance.driverStatus at tap time, not at bind time. When the status equals 3,
 * the tap opens LoadsActivity. Otherwise a dialog offers to open ProfileActivity or simply close.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.LoadsActivity;
import com.cymeza.driver.Activity.ProfileActivity;
import com.cymeza.driver.Intro.SplashActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.LoadItem;
import com.cymeza.driver.binding.ItemNearAmountBinding;

import java.util.List;

public class MainLoadAdapter extends RecyclerView.Adapter<MainLoadAdapter.MainLoadViewHolder> {

    List<LoadItem> items;
    Context context;
    PersianFormatter formatter;
    public MainLoadAdapter(Context context, List<LoadItem> items)
    {
        this.context= context;
        this.items = items;
        formatter = new PersianFormatter();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MainLoadViewHolder extends RecyclerView.ViewHolder {

        ItemNearAmountBinding binding;

        public MainLoadViewHolder(View view) {
            super(view);
            binding = ItemNearAmountBinding.bind(view);
        }

    }


    @Override
    public void onBindViewHolder(MainLoadViewHolder holder, int position) {

        holder.binding.nearGoodsNameText.setText(items.get(position).getLoadName());

        // PertonLoad 0 shows the total fare with the toman suffix; any other value also puts the
        // per-ton label in front.
        if(items.get(position).getPertonLoad()==0)
            holder.binding.nearAmountText.setText(formatter.formatAmount(items.get(position).getTotalFare()) + " تومان ");
        else
            holder.binding.nearAmountText.setText("هر تن "+formatter.formatAmount(items.get(position).getTotalFare()) + " تومان ");

        // The listener sits on the whole row view and is replaced on every bind, so a recycled row
        // does not keep an earlier row's handler.
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // SplashActivity.instance is a static field read here. If it is null when a row is
                // tapped, this line throws NullPointerException.
                if(SplashActivity.instance.driverStatus ==3)
                {
                    context.startActivity(new Intent(context, LoadsActivity.class));

                }
                else {
                    // The dialog uses the AlertDialogCustom style, and its message comes from the
                    // msg_profile string resource.
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context,R.style.AlertDialogCustom);
                    builder.setTitle("کاربر گرامی");
                    builder.setMessage(context.getString(R.string.msg_profile));

                    builder.setPositiveButton("تکمیل پروفایل",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(android.content.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    context.startActivity(new Intent(context, ProfileActivity.class));
                                }
                            });
                    builder.setNegativeButton("بستن",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(android.content.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });


                    builder.create().show();

                }
            }
        });

    }


    @Override
    public MainLoadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_load_main,parent,false);
        MainLoadViewHolder holder = new MainLoadViewHolder(v);
        return holder;
    }
}
