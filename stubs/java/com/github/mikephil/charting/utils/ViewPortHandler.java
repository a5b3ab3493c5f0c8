// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart): ViewPortHandler, the chart's drawing area, handed to IValueFormatter.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
