/*
 * Draws a TextureRegion, or a sub-rectangle of one, into a target rectangle through a Batch. The
 * source rectangle is taken relative to the region's own coordinates, and every draw uses a
 * vertical flip. Rectangle variants truncate their float fields to int before delegating.
 */
package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class RegionRenderer {
    /**
     * Source y is region.getRegionY() minus region.getRegionHeight(), e.g. 100 and 30 give 70.
     */
    public static void drawRegion(com.badlogic.gdx.graphics.g2d.Batch batch, TextureRegion region, int x, int y, int width,
            int height) {
        batch.draw(region.getTexture(), x, y, width, height, region.getRegionX(),
                region.getRegionY() - region.getRegionHeight(), region.getRegionWidth(), region.getRegionHeight(), false, true);
    }

    public static void drawRegionAtOffset(com.badlogic.gdx.graphics.g2d.Batch batch, TextureRegion region, int regionX, int regionY, int regionWidth,
            int regionHeight, int x, int y, int width, int height) {
        // The offsets are added to the region's origin, and the source y subtracts the sub-height:
        // region y 100, offset 10 and height 30 give 80.
        batch.draw(region.getTexture(), x, y, width, height, region.getRegionX() + regionX,
        		region.getRegionY() + regionY - regionHeight, regionWidth, regionHeight, false, true);
    }

    public static void drawRegionInRect(com.badlogic.gdx.graphics.g2d.Batch batch, TextureRegion region, Rectangle rectangle) {
        // The int casts truncate, so a rectangle at x 12.7 draws at 12 and fractional sizes are
        // cut off the same way.
        drawRegion(batch, region, (int) rectangle.x, (int) rectangle.y, (int) rectangle.width, (int) rectangle.height);
    }

    public static void drawRegionInRects(com.badlogic.gdx.graphics.g2d.Batch batch, TextureRegion region, Rectangle regionRectangle, Rectangle rectangle) {
        drawRegionAtOffset(batch, region, (int) regionRectangle.x, (int) regionRectangle.y, (int) regionRectangle.width, (int) regionRectangle.height,
                (int) rectangle.x, (int) rectangle.y, (int) rectangle.width, (int) rectangle.height);
    }
}
