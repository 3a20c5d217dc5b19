/*
 * Lists a ticket's messages as chat bubbles, choosing one of two row layouts per message from its
 * sender value. getItemViewType picks the type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the message text and formatted date. The list passed to the
 * constructor is kept by reference.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.TicketMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {
    Context context;
    /**
     * The empty list is only a default; the constructor always replaces it with the caller's list.
     */
    List<TicketMessage> messages = new ArrayList<>();
    PersianFormatter formatter;
    int viewTypeMine = 0;
    int viewTypeOther = 1;
    public ChatAdapter(Context context, List<TicketMessage> messages){
        this.context = context;
        this.messages = messages;
        formatter = new PersianFormatter();
    }
    @Override
    public int getItemCount() {
        return messages.size();
    }


    @Override
    public int getItemViewType(int position) {
        TicketMessage message = messages.get(position);
        // Only sender 1 gets the "mine" layout; every other sender value, including unexpected
        // ones, falls to the other layout.
        if (message.getSender() == 1) {
            return viewTypeMine;
        } else {
            return viewTypeOther;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        holder.messageText.setText(messages.get(position).getMsg());
        // The date goes through formatJalaliDateTime alone, without a toPersianDigits pass.
        holder.dateText.setText(formatter.formatJalaliDateTime(messages.get(position).getCreatedAt(),0));
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        // Both layouts must define tv_message and iv_Date, because one MessageViewHolder class
        // looks up those ids whichever layout was inflated.
        if (viewType == viewTypeMine) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_mine_message,parent,false);
        }else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_other_message,parent,false);
        }
        return new ChatAdapter.MessageViewHolder(itemView);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView messageText, dateText;
        public MessageViewHolder(@NonNull View view) {
            super(view);
            messageText = view.findViewById(R.id.tv_message);
            dateText = view.findViewById(R.id.iv_Date);
        }
    }
}
