// Stands in for StateProgressBar (com.kofigyan:stateprogressbar): numbered step circles joined by a line, those up to the current step filled.
// The layout gives the number of steps as android:max and the current step as android:progress.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StateProgressBar extends View {
    private final int stateCount;
    private final int currentState;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sorted ascending, as obtainStyledAttributes needs.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.progress});
        stateCount = Math.max(1, a.getInt(0, 3));
        currentState = a.getInt(1, 1);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = (float) getWidth() / stateCount;
        float cy = getHeight() / 2f;
        float radius = Math.min(step, getHeight()) * 0.35f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        paint.setStrokeWidth(radius / 4);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(step / 2, cy, getWidth() - step / 2, cy, paint);
        paint.setTextSize(radius);
        for (int i = 0; i < stateCount; i++) {
            float cx = step * (rtl ? stateCount - 1 - i : i) + step / 2;
            boolean done = i < currentState;
            paint.setColor(done ? Color.rgb(0x2E, 0x7D, 0x32) : Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(done ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
