/*
 * Supplies pages to an auto image slider, one per Slide, each showing an image loaded by Picasso.
 * The list starts empty, so the slider has no pages until setSlides swaps in a list and notifies
 * the slider. The constructor takes a context but does not keep it; inflation uses the parent's
 * context instead.
 */
package com.cymeza.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymeza.driver.G;
import com.cymeza.driver.R;
import com.cymeza.driver.api.model.Slide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {
    /**
     * Starts empty so getCount returns 0 before setSlides is called.
     */
    private List<Slide>slides = new ArrayList<>();
    public ImageSliderAdapter(Context context) {

    }



    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public void onBindViewHolder(final SliderViewHolder viewHolder, final int position) {

        final Slide slide=slides.get(position);
        // Picasso loads asynchronously from G.baseUrl joined directly to the slide's image path.
        // When a recycled holder is bound again, the new request targets the same view.
        Picasso.get()
                .load(G.baseUrl+slide.getImages())
                .into(viewHolder.image);


        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });






    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {



        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);

        return new SliderViewHolder(inflate);
    }

    public class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        View rootView;
        RoundedImageView image;

        public SliderViewHolder(View itemView) {
            super(itemView);
            // The holder keeps the image view for Picasso and the root view for the page's click
            // listener.
            image = itemView.findViewById(R.id.iv_auto_image_slider);
            rootView=itemView;
        }
    }
    /**
     * Replaces the list by reference, then calls notifyDataSetChanged() on the base adapter.
     */
    public void setSlides(List<Slide> slides) {
        this.slides = slides;
        notifyDataSetChanged();
    }

}
