package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;

public class TextureRegionUtils {

    /**
     * Draw a part of the region into the given area.
     *
     * @param region the TextureRegion region
     * @param src the area to be used in the region, x and y are relative to the region,
     *            width and height are scaled up / down if necessary
     * @param dst the area where the part is drawn
     */
    public static void drawRegion(Batch batch, TextureRegion region, Rectangle src, Rectangle dst) {
        // Source y is measured from the top of a region whose getRegionY reports its bottom edge,
        // as on a flipped region. For example, regionY 300, height 100 and src.y 10 give row 210.
        // All casts truncate.
        batch.draw(region.getTexture(),
                (int) (dst.x), (int) (dst.y),
                (int) dst.width, (int) dst.height,
                region.getRegionX() + (int) src.x,
                region.getRegionY() - region.getRegionHeight() + (int) src.y,
                (int) src.width, (int) src.height,
                false, true);
    }


    /**
     * A crop of a given region
     */
    public static TextureRegion cropRegion(TextureRegion region, int x, int y, int width, int height) {
        // The constructor adds y to the parent's regionY, so for a flipped parent y is first shifted
        // by the height: 300 + (10 - 100) = 210. The crop is flipped only when the parent is.
        TextureRegion cropped = new TextureRegion(region, x,
                y - (region.isFlipY() ? region.getRegionHeight() : 0), width, height);
        if (region.isFlipY()) {
            cropped.flip(false, true);
        }
        return cropped;
    }

    public static TextureRegion cropRegion(TextureRegion region, Rectangle rectangle) {
        return cropRegion(region, (int) rectangle.x, (int) rectangle.y,
                (int) rectangle.width, (int) rectangle.height);
    }
}
