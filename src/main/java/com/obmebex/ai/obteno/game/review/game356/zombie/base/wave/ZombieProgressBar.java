/*
 * Sets up a ProgressBar with fixed bounds for the indicator's travel and vertical offset, then
 * makes the indicator fully transparent.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.wave;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.widget.ProgressBar;

public class ZombieProgressBar extends ProgressBar {

    /**
     * The indicator's x range spans 250 units, from 14 to 264.
     */
    private static final float INDICATOR_MIN_X = 14;
    private static final float INDICATOR_MAX_X = 264;
    private static final float INDICATOR_OFFSET_Y = -4;

    public ZombieProgressBar(float x, float y, TextureRegion background, TextureRegion indicator, TextureRegion border) {
        super(x, y, background, indicator, border);
        setIndicatorMinX(INDICATOR_MIN_X);
        setIndicatorMaxX(INDICATOR_MAX_X);
        setIndicatorOffsetY(INDICATOR_OFFSET_Y);
        // Alpha 0 keeps the indicator invisible until something raises its alpha again.
        getIndicator().setAlpha(0);
    }

}
