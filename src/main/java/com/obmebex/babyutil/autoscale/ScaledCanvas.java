/*
 * Draws bitmaps and text given in design coordinates onto a Canvas, mapping them to pixels with
 * one uniform scale plus an offset that centres the design on the spare axis. setCanvas must be
 * called before any draw. It recomputes scale and offsets only when the view size differs from the
 * previous call, so a new design size with an unchanged view size keeps the old mapping. toDesignX
 * and toDesignY invert the mapping.
 */
package com.obmebex.babyutil.autoscale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ScaledCanvas {

    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;

    private int viewWidth, viewHeight;
    private int offsetX, offsetY;
    private double scale;
    private Canvas canvas;
    /**
     * Reused by every bitmap draw, so each call overwrites the rectangles of the previous one.
     */
    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();

    /**
     * Returns half the height of the text's measured bounds; drawText adds it to the baseline y.
     */
    private int textHalfHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return (rect.bottom - rect.top)/2;
    }

    public void drawBitmapAligned(Bitmap bitmap, int designLeft, int designTop, int designWidth, int designHeight, int alignMethod, Paint paint) {
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = bitmap.getWidth();
        srcRect.bottom = bitmap.getHeight();
        int scaledWidth = (int)(scale*designWidth);
        int scaledHeight = (int)(scale*designHeight);
        // ALIGN_CENTER treats the design point as the bitmap's centre; any other value treats it
        // as the top-left. E.g. scale 0.5, zero offsets, centre (200,100) and size 80x40 give a
        // 40x20 rectangle from (80,40) to (120,60).
        if (alignMethod == ALIGN_CENTER) {
            dstRect.left = offsetX + ((int)(designLeft*scale)) - scaledWidth/2;
            dstRect.top = offsetY + ((int)(designTop*scale)) - scaledHeight/2;
        } else {
            dstRect.left   = offsetX + ((int)(designLeft*scale));
            dstRect.top    = offsetY + ((int)(designTop*scale));
        }
        dstRect.right  = dstRect.left + scaledWidth;
        dstRect.bottom = dstRect.top  + scaledHeight;
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    }

    public void drawBitmapScaled(Bitmap bitmap, int designLeft, int designTop, int designWidth, int designHeight, Paint paint) {
        drawBitmapAligned(bitmap, designLeft, designTop, designWidth, designHeight, ALIGN_LEFT, paint);
    }

    public void drawBitmapNatural(Bitmap bitmap, int designLeft, int designTop, Paint paint) {
        // The bitmap's pixel size is taken as its design size, so it is drawn scaled by the
        // current scale.
        drawBitmapAligned(bitmap, designLeft, designTop, bitmap.getWidth(), bitmap.getHeight(), ALIGN_LEFT, paint);
    }

    public void drawText(String text, int designLeft, int designTop, Paint paint) {
        canvas.drawText(text, offsetX + ((int)(designLeft*scale)), offsetY + ((int)(designTop*scale)) + textHalfHeight(text, paint), paint);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public double getScale() {
        return scale;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setCanvas(Canvas newCanvas, int viewWidth, int viewHeight, int designWidth, int designHeight) {
        this.canvas = newCanvas;
        if (this.viewWidth != viewWidth || this.viewHeight != viewHeight) {
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
            double scaleWidth = ((double) viewWidth) / designWidth;
            double scaleHeight = ((double) viewHeight) / designHeight;
            // Same fit rule as the layout: the smaller ratio becomes the scale, and half the
            // leftover span on the other axis becomes the offset.
            if (scaleWidth > scaleHeight) {
                offsetX = (int) ((viewWidth - designWidth * scaleHeight) / 2);
                offsetY = 0;
                scale = scaleHeight;
            } else {
                offsetX = 0;
                offsetY = (int) ((viewHeight - designHeight * scaleWidth) / 2);
                scale = scaleWidth;
            }
        }
    }

    public int toDesignX(int pixelX) {
        // Truncates toward zero. E.g. offsetX 240 and scale 1.5 map pixel 390 to design 100.
        return (int)((pixelX-offsetX)/scale);
    }

    public int toDesignY(int pixelY) {
        return (int)((pixelY-offsetY)/scale);
    }

}
