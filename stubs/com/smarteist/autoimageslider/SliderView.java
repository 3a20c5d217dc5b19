// Stands in for SliderView of smarteist's AutoImageSlider (com.github.smarteist:autoimageslider): shows its adapter's pages one at a time, swiped sideways.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SliderView extends RecyclerView {

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        setAdapter(sliderAdapter.pages);
    }
}
