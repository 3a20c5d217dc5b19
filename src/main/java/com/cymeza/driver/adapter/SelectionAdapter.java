/*
 * Lists LoaderGroup names. Tapping one stores its id and name in NumberEntryFragment.instance and
 * pops back to the previous screen through BargirSelectFragment.instance, so both static instances
 * must be set while this list is on screen.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeza.driver.R;
import com.cymeza.driver.api.model.LoaderGroup;
import com.cymeza.driver.binding.SingleTextBinding;
import com.cymeza.driver.dialogs.BargirSelectFragment;
import com.cymeza.driver.fragments.NumberEntryFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {


    /**
     * The constructor replaces this empty list with the list it is given.
     */
    List<LoaderGroup> items = new ArrayList<>();
    Context context;


    public SelectionAdapter(Context context, List<LoaderGroup> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionViewHolder holder, int position) {

        holder.binding.textView.setText(items.get(position).getGroupName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id and button text are written before popBackStack, so NumberEntryFragment
                // already holds the choice when it shows again.
                NumberEntryFragment.instance.selectedType = items.get(position).getId();


                NumberEntryFragment.instance.binding.btnBargir.setText(items.get(position).getGroupName());

                BargirSelectFragment.instance.getParentFragmentManager().popBackStack();
            }
        });

    }

    @NonNull
    @Override
    public SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each row comes from row_bargir and is bound through SingleTextBinding in the holder.
        View v = LayoutInflater.from(context).inflate(R.layout.row_bargir, parent, false);

        return new SelectionViewHolder(v);
    }


    public class SelectionViewHolder extends RecyclerView.ViewHolder {


        SingleTextBinding binding;


        public SelectionViewHolder(@NonNull View itemView) {
            super(itemView);

            this.binding = SingleTextBinding.bind(itemView);


        }
    }
}
