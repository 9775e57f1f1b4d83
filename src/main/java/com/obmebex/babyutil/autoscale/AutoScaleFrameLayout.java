/*
 * Lays out registered children at fixed design-space rectangles. The rectangles are scaled
 * uniformly to fit the layout and centred on the spare axis. Call setDesignSize and putChildRect
 * before layout. onLayout first lets FrameLayout place every child, then moves only the children
 * that have a rect.
 */
package com.obmebex.babyutil.autoscale;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * 按设计尺寸等比缩放并居中布局子View
 */
public class AutoScaleFrameLayout extends FrameLayout {

    public AutoScaleFrameLayout(Context context) {
        super(context);
    }

    public AutoScaleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int designWidth, designHeight;
    private double scale;
    /**
     * Keyed by the child View instance. A child absent from this map keeps the position
     * FrameLayout gave it.
     */
    private HashMap<View, Rect> childRects = new HashMap<View, Rect>();
    private int offsetX, offsetY;

    public void setDesignSize(int designWidth, int designHeight) {
        this.designWidth = designWidth;
        this.designHeight = designHeight;
    }

    public void putChildRect(View child, Rect rect) {
        this.childRects.put(child, rect);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        double scaleWidth = ((double)(r-l)) / designWidth;
        double scaleHeight = ((double)(b-t)) / designHeight;
        // The smaller ratio wins so the whole design fits. E.g. a 1200x1280 layout with a 720x1280
        // design gives ratios 1.67 and 1.0, so the scale is 1.0 and offsetX is (1200-720)/2 = 240.
        if (scaleWidth > scaleHeight) {
            offsetX = (int)(((r - l) - designWidth*scaleHeight)/2);
            offsetY = 0;
            scale = scaleHeight;
        } else {
            offsetX = 0;
            offsetY = (int)(((b - t) - designHeight*scaleWidth)/2);
            scale = scaleWidth;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (childRects.containsKey(child)) {
                Rect childRect = childRects.get(child);
                int childL = offsetX+(int)(childRect.left*scale);
                int childT = offsetY+(int)(childRect.top*scale);
                // Right and bottom add the scaled width and height to the truncated left and top,
                // rather than scaling right and bottom directly.
                int childR = childL+(int)((childRect.right-childRect.left)*scale);
                int childB = childT+(int)((childRect.bottom-childRect.top)*scale);
                child.layout(childL, childT, childR, childB);
            }
        }
    }

}
