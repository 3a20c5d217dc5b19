/*
 * Lists support tickets with their number, creation time and message, and gives each row two
 * actions. The chats action adds a TicketDetailFragment for that ticket's id into the
 * framLayoutChat container of TicketsActivity, on the back stack. The close action asks for
 * confirmation and then starts FinishTicketTask with the ticket id. Both actions look up the
 * ticket when clicked, using the list at the position the row was bound with.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.Activity.TicketsActivity;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.TicketMessage;
import com.cymeza.driver.binding.TicketRowBinding;
import com.cymeza.driver.dialogs.TicketDetailFragment;
import com.cymeza.driver.request.FinishTicketTask;

import java.util.ArrayList;
import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

    Context context;
    List<TicketMessage> tickets = new ArrayList<>();
    PersianFormatter formatter;

    public TicketAdapter(Context context, List<TicketMessage> tickets)
    {
        this.context =context;
        this.tickets = tickets;
        formatter = new PersianFormatter();
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {
        private TicketRowBinding binding;
        public TicketViewHolder(android.view.View view) {
            super(view);
            binding = TicketRowBinding.bind(view);

        }

    }


    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        // The ticket number is shown after a fixed label, and the creation time goes through
        // formatJalaliDateTime with 1 as the second argument.
        holder.binding.ticketNumberText.setText("شماره تیکت: "+ tickets.get(position).getTicketNumber());
        holder.binding.ticketDateText.setText(formatter.formatJalaliDateTime( tickets.get(position).getCreatedAt(),1));
        holder.binding.ticketText.setText(tickets.get(position).getMsg());

        holder.binding.chatsText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // The fragment gets only the ticket id, under "ticketId". Because it is added
                // rather than replaced, it sits over whatever is already in framLayoutChat, and
                // addToBackStack(null) lets the back button remove it again. Context must be a
                // TicketsActivity, or the cast throws ClassCastException.
                Fragment fragment = new TicketDetailFragment();
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putInt("ticketId", tickets.get(position).getId());
                fragment.setArguments(bundle);
                FragmentTransaction transaction =
                        ((TicketsActivity)context).getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.add(R.id.framLayoutChat, fragment);
                transaction.commit();
            }
        });

        // A new listener on each bind replaces the one a recycled row held, tying the close action
        // to this row's position.
        holder.binding.closeText.setOnClickListener(new TicketActionClickListener(this, position));
    }

    /**
     * Static listener keeping the adapter and the position, so the confirm step can reach the
     * adapter's context and tickets list.
     */
    private static class TicketActionClickListener implements android.view.View.OnClickListener {
        final TicketAdapter adapter;
        final int position;

        TicketActionClickListener(TicketAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(android.view.View v) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context);
            builder.setMessage("بایگانی شود؟");
            builder.setPositiveButton("بله", new ConfirmTicketActionListener(this));
            // The empty handler means "no" only closes the dialog, which AlertDialog does on its
            // own.
            builder.setNegativeButton("خیر", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                }
            });
            builder.create();
            builder.show();
        }

        private static class ConfirmTicketActionListener implements android.content.DialogInterface.OnClickListener {
            final TicketActionClickListener listener;

            ConfirmTicketActionListener(TicketActionClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                // Runs only on "yes", and uses the ticket id found at the stored position in the
                // list current at that moment.
                new FinishTicketTask(listener.adapter.context, listener.adapter.tickets.get(listener.position).getId()).execute();
            }
        }
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View v = LayoutInflater.from(context)
                .inflate(R.layout.row_ticket,parent,false);
        TicketViewHolder holder = new TicketViewHolder(v);
        return holder;
    }
}
