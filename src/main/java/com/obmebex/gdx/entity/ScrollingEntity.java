/*
 * Sprite entity that keeps moving a tiled image inside its bounds: each update scrolls the
 * TiledSprite by velocity times delta unless scrolling is paused. The direction chooses the tiling
 * of the TiledSprite, and the velocity constructors derive the direction from which velocity
 * components are nonzero.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.graphics.TiledSprite;

/**
 * 在父空间中不断移动某图片的实体包装
 */
public class ScrollingEntity extends SpriteEntity{

	/**
	 * 水平移动
	 */
	public static final int HORIZONTAL = 0;

	/**
	 * 垂直移动
	 */
	public static final int VERTICAL = 1;

	/**
	 * 水平及垂直同时移动
	 */
	public static final int BOTH = 2;
	
	private int mDirection;

	/**
	 * Field initializers run after the superclass constructor, so getSprite() already returns the
	 * TiledSprite passed to super; the cast relies on every constructor passing one.
	 */
	private TiledSprite mTiledSprite = (TiledSprite) getSprite();

	/**
	 * 是否移动，true表示移动，默认为true
	 */
	private boolean mIsScrolling = true;

	/**
	 * 速度，x为水平方向速度（像素/秒），y为垂直方向速度（像素/秒）
	 */
	private Vector2 mVelocity;
	
	private boolean mScaleOtherDirection;

    public ScrollingEntity(TextureRegion region, int direction) {
        this(region, direction, true);
    }

    public ScrollingEntity(TextureRegion region, Vector2 velocity) {
        this(region, velocity, true);
    }
	/**
	 * @param scaleOtherDirection 是否也能放大当前滚动方向以外的方向
	 */
	public ScrollingEntity(TextureRegion region, int direction, boolean scaleOtherDirection) {
		// Velocity starts at zero, so nothing moves until setVelocity is called;
		// mScaleOtherDirection is set before setDirection because setDirection reads it.
		super(new TiledSprite(region));
		mVelocity = new Vector2(0, 0);
        mDirection = direction;
        mScaleOtherDirection = scaleOtherDirection;
        setDirection(direction);
	}

    public ScrollingEntity(TextureRegion region, Vector2 velocity, boolean scaleOtherDirection) {
		super(new TiledSprite(region));
        mVelocity = velocity;
        mScaleOtherDirection = scaleOtherDirection;
        // When both components are zero no branch runs and mDirection keeps its default 0, which
        // is HORIZONTAL.
        if (velocity.x != 0 && velocity.y != 0) {
            mDirection = BOTH;
        } else if (velocity.x != 0) {
            mDirection = HORIZONTAL;
        } else if (velocity.y != 0) {
            mDirection = VERTICAL;
        }
        setDirection(mDirection);
	}

	/**
	 * 获取移动方向
	 * @see #HORIZONTAL
	 * @see #VERTICAL
	 * @see #BOTH
	 */
	public int getDirection() {
		return mDirection;
	}
	
	/**
	 * 获取移动速度（像素/秒）
	 */
	public Vector2 getVelocity() {
		return mVelocity;
	}

	/**
	 * 停止移动
	 */
	public void pauseScrolling() {
		mIsScrolling = false;
	}
	
	/**
	 * 恢复移动
	 */
	public void resumeScrolling() {
		mIsScrolling = true;
	}
	
	/**
	 * 可以强制移动一定距离
	 */
	public void scrollBy(float amountX, float amountY) {
		mTiledSprite.scroll(amountX, amountY);
	}
	
	/**
	 * 设置移动方向
	 * @see #HORIZONTAL
	 * @see #VERTICAL
	 * @see #BOTH
	 */
	public void setDirection(int direction) {
		mDirection = direction;
		
		// BOTH matches neither test below, so only setTiling(0, 0) applies; a value other than the
		// three constants changes no tiling.
		if (direction == BOTH) {
			mTiledSprite.setTiling(0, 0);
		}
		
		if (mDirection == HORIZONTAL) {
			if (mScaleOtherDirection) {
				mTiledSprite.setTiling(0, 1);
			}
			else {
				mTiledSprite.setTiling(0, 2);
			}
		}
		else if (mDirection == VERTICAL) {
			if (mScaleOtherDirection) {
				mTiledSprite.setTiling(1, 0);
			}
			else {
				mTiledSprite.setTiling(2, 0);
			}
		}
	}
	
	/**
	 * 设置移动速度（像素/秒）
	 */
	public void setVelocity(Vector2 velocity) {
		// Stores the given vector itself, so later changes to that vector change the scrolling
		// speed.
		mVelocity = velocity;
	}

	@Override
	public void onUpdate(float delta) {
		super.onUpdate(delta);

		if (mIsScrolling) {
			// Distance is velocity times delta, e.g. (120, 0) pixels per second over 0.5 seconds
			// scrolls 60 horizontally.
			scrollBy(mVelocity.x * delta, mVelocity.y * delta);
		}
	}

	@Override
	public void draw(Batch batch) {
		mTiledSprite.draw(batch);
	}

}
