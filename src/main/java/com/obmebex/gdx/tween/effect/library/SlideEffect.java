/*
 * Builds a tween that moves an entity along one axis by a full world width or height. It can
 * either arrive at the current position from off to one side, or leave the current position toward
 * that side. The direction picks the axis and sign, and the mode picks from versus to.
 */
package com.obmebex.gdx.tween.effect.library;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.effect.element.PositionEffect;

/**
 * 移动效果
 */
public class SlideEffect extends PositionEffect {

    public static final int DIRECTION_ONE = 1;
    public static final int DIRECTION_TWO = 2;
    public static final int DIRECTION_THREE = 3;
    public static final int DIRECTION_FOUR = 4;

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    /**
     * Chooses axis and sign: TWO is −world width on X, FOUR is +width on X, ONE is −world height
     * on Y, THREE is +height on Y.
     */
    private int direction = DIRECTION_ONE;

    /**
     * MODE_ONE builds a from-tween that ends at the current position; MODE_TWO builds a to-tween
     * that starts there.
     */
    private int useFrom = MODE_ONE;

    @Override
    protected BaseTween createTween() {
        startX = entity.getX();
        startY = entity.getY();
        // 200: X坐标, 205: Y坐标
        Tween tween = null;
        if (direction == DIRECTION_TWO) {
            // Example: world width 800 and x 100 give a from-tween starting at −700 and ending at
            // 100, or a to-tween ending at −700.
            float distance = entity.getWorld().getWorldWidth() * -1f;
            if (useFrom == MODE_ONE) {
                tween = Tween.from(entity, 200, duration).target(entity.getX() + distance);
            } else {
                tween = Tween.to(entity, 200, duration).target(entity.getX() + distance);
            }
        } else if (direction == DIRECTION_FOUR) {
            float distance = entity.getWorld().getWorldWidth() * 1f;
            if (useFrom == MODE_ONE) {
                tween = Tween.from(entity, 200, duration).target(entity.getX() + distance);
            } else {
                tween = Tween.to(entity, 200, duration).target(entity.getX() + distance);
            }
        } else if (direction == DIRECTION_ONE) {
            float distance = entity.getWorld().getWorldHeight() * -1f;
            if (useFrom == MODE_ONE) {
                tween = Tween.from(entity, 205, duration).target(entity.getY() + distance);
            } else {
                tween = Tween.to(entity, 205, duration).target(entity.getY() + distance);
            }
        } else if (direction == DIRECTION_THREE) {
            float distance = entity.getWorld().getWorldHeight() * 1f;
            if (useFrom == MODE_ONE) {
                tween = Tween.from(entity, 205, duration).target(entity.getY() + distance);
            } else {
                tween = Tween.to(entity, 205, duration).target(entity.getY() + distance);
            }
        }
        // An unrecognised direction leaves the tween null.
        return tween;
    }

    /**
     * 创建slideEffect 实体的终点是指定位置
     * 
     * @param direction {@link #DIRECTION_ONE} {@link #DIRECTION_TWO} {@link #DIRECTION_THREE}
     *            {@link #DIRECTION_FOUR}
     */
    public SlideEffect setFromDirection(int direction) {
        // Sets mode and direction together, so a later setToDirection call overrides this one.
        useFrom = MODE_ONE;
        this.direction = direction;
        return this;
    }

    /**
     * 创建slideEffect 实体的初始位置是指定位置
     * 
     * @param direction {@link #DIRECTION_ONE} {@link #DIRECTION_TWO} {@link #DIRECTION_THREE}
     *            {@link #DIRECTION_FOUR}
     */
    public SlideEffect setToDirection(int direction) {
        useFrom = MODE_TWO;
        this.direction = direction;
        return this;
    }

    protected SlideEffect() {
    }

    public SlideEffect(Entity entity) {
        super(entity);
        this.startX = entity.getX();
        this.startY = entity.getY();
    }
}
