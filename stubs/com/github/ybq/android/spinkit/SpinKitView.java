// Stands in for SpinKitView of Android-SpinKit (com.github.ybq:Android-SpinKit): an indeterminate progress view.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows the platform spinner, not SpinKit's styled animation.
        setIndeterminate(true);
    }
}
