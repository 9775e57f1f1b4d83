/*
 * A Spine-animated indicator entity that, on each update, is kept inside the world with a 25-unit
 * margin and plays "flip" on track 1 when it nears the right edge, then "flip_back" when it leaves
 * that band. It also stores an offset and alignment for other code to read; this class does not
 * apply them itself.
 */
package com.obmebex.gdx.tv;

import app.layout.Align;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.game.GameWorld;

/**
 * TV 输入响应指示器
 */
public class TVInputIndicator extends SpineAnimationEntity2 {

    /**
     * Width, in world units, of the band at the right edge that triggers the flip.
     */
    static final float EDGE_FLIP_RANGE = 100;

    private boolean isFlip;
    private float offsetX;
    private float offsetY;
    private int alignX = Align.H_CENTER;
    private int alignY = Align.V_CENTER;

    public TVInputIndicator(SpineAssets2 assets) {
        super(assets);
    }

    public TVInputIndicator(SpineAssets2 assets, float size) {
        this(assets);
        // Calls go to super because the overrides below ignore size changes, so only this
        // constructor can set a size.
        super.setWidthAnchored(size);
        super.setHeightAnchored(size);
    }

    /**
     * Outside resizing is ignored, keeping the size set at construction.
     */
    @Override
    public void setWidthAnchored(float width) {
        // disabled
    }

    @Override
    public void setHeightAnchored(float height) {
        // disabled
    }

    @Override
    public void onUpdate(float delta) {
        super.onUpdate(delta);

        GameWorld world = getWorld();
        if (world == null) {
            return;
        }

        // 限定范围
        Rectangle bound = new Rectangle(25, 25, world.getWorldWidth() - 50, world.getWorldHeight() - 50);
        if (getX() < bound.x) {
            setX(bound.x);
        } else if (getX() > bound.x + bound.width) {
            setX(bound.x + bound.width);
        }
        if (getY() < bound.y) {
            setY(bound.y);
        } else if (getY() > bound.y + bound.height) {
            setY(bound.y + bound.height);
        }

        // 左右边翻转
        if (getX() > world.getWorldWidth() - EDGE_FLIP_RANGE) { // 靠近右边
            if (!isFlip) {
                isFlip = true;
                setTrackAnimation(1, "flip");
            }
        } else { // 回到中间
            if (isFlip) {
                isFlip = false;
                setTrackAnimation(1, "flip_back");
            }
        }

    }

    /**
     * 获取偏移 X 坐标
     */
    public float getOffsetX() {
        return offsetX;
    }

    /**
     * 获取偏移 Y 坐标
     */
    public float getOffsetY() {
        return offsetY;
    }

    /**
     * 设置偏移
     */
    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    /**
     * 获取水平对齐
     */
    public int getAlignX() {
        return alignX;
    }

    /**
     * 获取垂直对齐
     */
    public int getAlignY() {
        return alignY;
    }

    /**
     * 设置对齐
     */
    public void setAlignFromCode(int code) {
        // Align splits the packed code into its horizontal and vertical parts.
        alignX = Align.getHorizontal(code);
        alignY = Align.getVertical(code);
    }

    /**
     * 设置水平和垂直对齐
     */
    public void setAlign(int horizontal, int vertical) {
        this.alignX = horizontal;
        this.alignY = vertical;
    }
}
