/*
 * Draws one texture region over the sprite's width and height. For each axis it either tiles the
 * region at its own size, stretches it across the area, or draws it once at its own size from the
 * sprite's position. setTiling picks the two axis modes, scroll moves the tiling phase held in
 * offsetX and offsetY, and draw reads both on every call. The offsets affect only repeating axes;
 * stretched and fixed axes always start at the sprite's position.
 */
package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;

public class TiledSprite extends Sprite {

    public final static int MODE_REPEAT = 0;
    public final static int MODE_STRETCH = 1;
    public final static int MODE_FIXED = 2;

    private float offsetX;
    private float offsetY;

    private int modeX = MODE_REPEAT;
    private int modeY = MODE_REPEAT;

    public TiledSprite(TextureRegion region) {
        super(region);
    }

    /**
     * Each axis takes one of the three MODE constants; draw has a branch for all nine pairs, so a
     * value outside them draws nothing.
     */
    public void setTiling(int modeX, int modeY) {
        this.modeX = modeX;
        this.modeY = modeY;
    }

    /**
     * Scroll the tiled texture by the given amounts
     */
    @Override
    public void scroll(float deltaX, float deltaY) {
        // Java's float % keeps the sign of the dividend, so each offset stays strictly within one
        // region size in either direction: with width 32, 30 + 10 gives 8 and -30 - 10 gives -8.
        this.offsetX = (this.offsetX + deltaX) % this.getRegionWidth();
        this.offsetY = (this.offsetY + deltaY) % this.getRegionHeight();
    }

    @Override
    public void draw(Batch batch) {
        float rawX = this.getX();
        float rawY = this.getY();
        float areaWidth = this.getWidth();
        float areaHeight = this.getHeight();

        float regWidth = this.getRegionWidth();
        float regHeight = this.getRegionHeight();

        if (modeX == MODE_REPEAT && modeY == MODE_REPEAT) {
            float startX = rawX + offsetX;
            // A positive offset would leave a gap before the first tile, so drawing starts one
            // region earlier: width 32 and offset 10 put tiles at -22, 10, 42 relative to the
            // sprite, while a negative offset already starts left of it.
            if (offsetX > 0) {
                startX -= regWidth;
            }
            // Tiles are placed until one would start at or past the area's far edge, so the last
            // tile may reach beyond the area.
            while (startX < rawX + areaWidth) {
                float startY = rawY + offsetY;
                if (offsetY > 0) {
                    startY -= regHeight;
                }
                while (startY < rawY + areaHeight) {
                    batch.draw(this, startX, startY, regWidth, regHeight);
                    startY += regHeight;
                }
                startX += regWidth;
            }
        } else if (modeX == MODE_REPEAT && modeY == MODE_STRETCH) {
            float startX = rawX + offsetX;
            if (offsetX > 0) {
                startX -= regWidth;
            }
            while (startX < rawX + areaWidth) {
                batch.draw(this, startX, rawY, regWidth, areaHeight);
                startX += regWidth;
            }
        } else if (modeX == MODE_STRETCH && modeY == MODE_REPEAT) {
            float startY = rawY + offsetY;
            if (offsetY > 0) {
                startY -= regHeight;
            }
            while (startY < rawY + areaHeight) {
                batch.draw(this, rawX, startY, areaWidth, regHeight);
                startY += regHeight;
            }
        } else if (modeX == MODE_STRETCH && modeY == MODE_STRETCH) {
            batch.draw(this, rawX, rawY, areaWidth, areaHeight);
        } else if (modeX == MODE_FIXED && modeY == MODE_REPEAT) {
            // Vertical Repeat
            float startY = rawY + offsetY;
            if (offsetY > 0) {
                startY -= regHeight;
            }
            while (startY < rawY + areaHeight) {
                batch.draw(this, rawX, startY, regWidth, regHeight);
                startY += regHeight;
            }
        } else if (modeX == MODE_REPEAT && modeY == MODE_FIXED) {
            // Horizontal Repeat
            float startX = rawX + offsetX;
            if (offsetX > 0) {
                startX -= regWidth;
            }
            while (startX < rawX + areaWidth) {
                batch.draw(this, startX, rawY, regWidth, regHeight);
                startX += regWidth;
            }
        } else if (modeX == MODE_FIXED && modeY == MODE_STRETCH) {
            batch.draw(this, rawX, rawY, regWidth, areaHeight);
        } else if (modeX == MODE_STRETCH && modeY == MODE_FIXED) {
            batch.draw(this, rawX, rawY, areaWidth, regHeight);
        } else if (modeX == MODE_FIXED && modeY == MODE_FIXED) {
            batch.draw(this, rawX, rawY, regWidth, regHeight);
        }
    }
}
