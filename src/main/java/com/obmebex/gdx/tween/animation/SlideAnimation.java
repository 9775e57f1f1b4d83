/*
 * Slides the entity by an offset, targeting its current x or y plus the offset. MODE_FROM uses
 * Tween.from and any other mode uses Tween.to, with easing2 applied before startTween. A null
 * offset defaults to one world width or height: negative for left and up, positive for right and
 * down.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

/**
 * 基础滑动动画
 */
@Deprecated
public class SlideAnimation extends EntityAnimation {

    public static final int MODE_FROM = 0;
    public static final int MODE_TO = 1;

    public static final int DIR_UP = 0;
    public static final int DIR_DOWN = 1;
    public static final int DIR_LEFT = 2;
    public static final int DIR_RIGHT = 3;

    private int mode;
    private int direction;
    /**
     * Null until createTween fills in the world-sized default; that value is then kept, so later
     * tweens reuse it even if the world size changes.
     */
    private Float offset;

    public SlideAnimation(int mode, int direction) {
        this(mode, direction, null);
    }

    public SlideAnimation(int mode, int direction, Float offset) {
        this.mode = mode;
        this.direction = direction;
        this.offset = offset;
    }

    @Override
    public BaseTween<?> createTween() {
        Tween t;

        if (direction == DIR_LEFT) {
            if (offset == null) {
                // For example, DIR_LEFT in a world 800 wide with the entity at x 100 and no offset
                // gives offset -800 and target -700.
                offset = entity.getWorld().getWorldWidth() * -1f;
            }

            if (mode == MODE_FROM) {
                // Only the factory differs between modes; the target is the same.
                t = Tween.from(entity, 200, duration).target(entity.getX() + offset);
            } else {
                t = Tween.to(entity, 200, duration).target(entity.getX() + offset);
            }
        } else if (direction == DIR_RIGHT) {
            if (offset == null) {
                offset = entity.getWorld().getWorldWidth() * 1f;
            }

            if (mode == MODE_FROM) {
                t = Tween.from(entity, 200, duration).target(entity.getX() + offset);

            } else {
                t = Tween.to(entity, 200, duration).target(entity.getX() + offset);

            }
        } else if (direction == DIR_UP) {
            if (offset == null) {
                offset = entity.getWorld().getWorldHeight() * -1f;
            }

            if (mode == MODE_FROM) {
                t = Tween.from(entity, 205, duration).target(entity.getY() + offset);
            } else {
                t = Tween.to(entity, 205, duration).target(entity.getY() + offset);
            }
        } else {
            if (offset == null) {
                // Any direction other than left, right or up, DIR_DOWN included, takes this
                // branch.
                offset = entity.getWorld().getWorldHeight() * 1f;
            }

            if (mode == MODE_FROM) {
                t = Tween.from(entity, 205, duration).target(entity.getY() + offset);
            } else {
                t = Tween.to(entity, 205, duration).target(entity.getY() + offset);
            }
        }

        t = t.ease(easing2);
        startTween(t);
        return t;
    }

}
