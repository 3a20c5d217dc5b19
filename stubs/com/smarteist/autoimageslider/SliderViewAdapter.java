// Stands in for SliderViewAdapter of smarteist's AutoImageSlider (com.github.smarteist:autoimageslider): the pages that a SliderView shows.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    // What the SliderView's pager shows: each page created and bound by this adapter, filling the slider.
    final RecyclerView.Adapter<VH> pages = new RecyclerView.Adapter<VH>() {
        @Override
        public int getItemCount() {
            return getCount();
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            VH holder = SliderViewAdapter.this.onCreateViewHolder(parent);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            SliderViewAdapter.this.onBindViewHolder(holder, position);
        }
    };

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        pages.notifyDataSetChanged();
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
