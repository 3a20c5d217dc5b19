/*
 * Shows wallet transactions as rows of amount, date and status label, finding the views by id once
 * per holder. The label depends on both the payment status and the getPaymentFor value.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.WalletStatistic;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter  extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder>{
    List<WalletStatistic> items = new ArrayList<>();
    Context context;
    PersianFormatter formatter;
    public WalletAdapter(Context context, List<WalletStatistic> items)
    {
        this.context= context;
        this.items = items;
        formatter = new PersianFormatter();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The three views are looked up once when the holder is created and reused on every later bind
     * of that recycled row.
     */
    public class WalletViewHolder extends RecyclerView.ViewHolder{
        TextView priceView , statusView, dateView;

        public WalletViewHolder(View view) {
            super(view);
            priceView = view.findViewById(R.id.row_pardakht_price);
            statusView = view.findViewById(R.id.row_pardakht_status);
            dateView= view.findViewById(R.id.row_pardakht_date);
        }

    }

    @Override
    public void onBindViewHolder(WalletViewHolder holder, int position) {

        holder.priceView.setText(formatter.formatAmount(items.get(position).getAmount()));
        // getDatePay is formatted with 0 as the second argument and then converted to Persian
        // digits, whereas the amount goes through formatAmount alone.
        holder.dateView.setText(formatter.toPersianDigits(formatter.formatJalaliDateTime(items.get(position).getDatePay() ,0)));
        // Status 1 with a positive getPaymentFor shows the payment text. Any status other than 1
        // shows the top-up text. Status 1 with paymentFor of 0 or less shows no text.
        if (items.get(position).getStatusPay()==1){
            // Completed payments without a positive purpose clear the label a recycled row held
            if (items.get(position).getPaymentFor()>0)
                holder.statusView.setText(context.getResources().getString(R.string.pay_haz));
            else
                holder.statusView.setText("");
        } else
            holder.statusView.setText(context.getResources().getString(R.string.efzaeshetbar));

    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.row_wallet,parent,false);
        WalletViewHolder holder = new WalletViewHolder(v);
        return holder;
    }
}
