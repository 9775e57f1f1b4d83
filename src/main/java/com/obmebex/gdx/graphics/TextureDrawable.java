package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Sprite drawn as a nine-patch of its region: the corners keep their size and the edges and
 * center stretch, so the sprite can be sized to any width and height without distorting its
 * border. Position, origin, scale, rotation and color are those of the sprite.
 */
public class TextureDrawable extends Sprite {

    private final NinePatch ninePatch;

    /**
     * The same border size, in pixels of the region, on all four sides.
     */
    public TextureDrawable(TextureRegion region, int border) {
        this(region, border, border, border, border);
    }

    /**
     * Border sizes in pixels of the region, in the order of {@link NinePatch}.
     */
    public TextureDrawable(TextureRegion region, int left, int right, int top, int bottom) {
        super(region);
        this.ninePatch = new NinePatch(region, left, right, top, bottom);
    }

    @Override
    public void draw(Batch batch) {
        ninePatch.setColor(getColor());
        ninePatch.draw(batch, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
                getScaleY(), getRotation());
    }
}
