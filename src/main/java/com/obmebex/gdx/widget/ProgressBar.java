/*
 * Draws a progress bar as a container sprite, a bar sprite cut to the current fraction, and an
 * optional indicator sprite at the bar's leading edge. The constructor centres the bar inside the
 * container and derives the indicator's travel bounds from that offset. setProgress and
 * setProgressWithDuration store a fraction in mProgressPercentage, either at once or through a
 * tween that replaces any still-running one, and draw reads that fraction on every frame. mMode
 * picks whether the bar grows along x (HORIZONTAL) or along y (any other value).
 */
package com.obmebex.gdx.widget;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * 进度条，有两种显示模式：水平和垂直
 */
public class ProgressBar extends SpriteEntity {

    /**
     * 进度条为水平滚动条
     */
    final public static int HORIZONTAL = 0;

    /**
     * 进度条为垂直滚动条
     */
    final public static int VERTICAL = 1;

    /**
     * 进度条进度更新动画时间
     */
    public static final float DURATION_PROGRESS_UPDATE = 0.5f;

    /**
     * 滚动条容器
     */
    protected Sprite mContainer;

    /**
     * 滚动条
     */
    protected Sprite mBar;

    /**
     * 滚动条指示器，可能会超出容器显示
     */
    protected Sprite mIndicator;

    /**
     * 进度百分比
     */
    private FloatObject mProgressPercentage = new FloatObject(0);

    /**
     * 进度条类型：水平滚动或者垂直滚动
     */
    private int mMode;

    /**
     * 滚动条的x轴方向最小边界坐标
     */
    private float mIndicatorMinX;

    /**
     * 滚动条的x轴方向最大边界坐标
     */
    private float mIndicatorMaxX;

    /**
     * 滚动条的y轴方向最小边界坐标
     */
    private float mIndicatorMinY;

    /**
     * 滚动条的y轴方向最大边界坐标
     */
    private float mIndicatorMaxY;

    /**
     * 滚动条指示器图片的在y轴方向上的偏移量
     */
    private float mIndicatorOffsetY;

    /**
     * 滚动条指示器图片的在x轴方向上的偏移量
     */
    private float mIndicatorOffsetX;

    /**
     * Region the bar sprite is re-cut from on each draw, since mBar's own region is overwritten
     * every frame.
     */
    private TextureRegion trBar;

    /**
     * 滚动条在容器内x轴方向的偏移量
     */
    private float mBarOffsetX;

    /**
     * 滚动条在容器内y轴方向的偏移量
     */
    private float mBarOffsetY;

    /**
     * 进度条进度更新动画
     */
    private Tween mProgressTween;

    /**
     * 构造器
     *
     * @param x                      该实体的X坐标
     * @param y                      该实体的Y坐标
     * @param containerReigon        滚动条容器区域
     * @param barReigon              滚动条区域
     * @param specifiedIndicatorMode 滚动条指示器图片
     */
    public ProgressBar(float x, float y, TextureRegion containerReigon, TextureRegion barReigon, TextureRegion specifiedIndicatorMode) {
        super(x, y, containerReigon);

        this.trBar = barReigon;

        mContainer = new Sprite(containerReigon);

        mBar = new Sprite(barReigon);

        // Centres the bar in the container: a 200-wide container and a 180-wide bar give
        // mBarOffsetX = 10.
        mBarOffsetX = (mContainer.getWidth() - mBar.getWidth()) / 2;
        mBarOffsetY = (mContainer.getHeight() - mBar.getHeight()) / 2;

        // The indicator bounds span the bar's extent within the container; with the numbers above,
        // min is 10 and max is 190, so the fillable length is 180.
        mIndicatorMinX = mBarOffsetX;
        mIndicatorMaxX = mIndicatorMinX + mBar.getWidth();
        mIndicatorMinY = mBarOffsetY;
        mIndicatorMaxY = mIndicatorMinY + mBar.getHeight();

        // Without an indicator region, mIndicator stays null, draw skips it, and both indicator
        // offsets stay 0.
        if (specifiedIndicatorMode != null) {
            mIndicator = new Sprite(specifiedIndicatorMode);
            // Places the indicator one indicator-height before the bar's y start and one
            // indicator-width before its x start; horizontal mode reads only the y offset, and
            // vertical mode only the x offset.
            mIndicatorOffsetY = mBarOffsetY - mIndicator.getHeight();
            mIndicatorOffsetX = mBarOffsetX - mIndicator.getWidth();
        }
    }

    /**
     * Used by the tween callback to clear the tween handle on its owning bar.
     */
    static void setProgressTween(ProgressBar progressBar, Tween progressTween) {
        progressBar.mProgressTween = progressTween;
    }

    public float getBarOffsetX() {
        return mBarOffsetX;
    }

    public float getBarOffsetY() {
        return mBarOffsetY;
    }

    public Sprite getIndicator() {
        return mIndicator;
    }

    public float getIndicatorMaxX() {
        return mIndicatorMaxX;
    }

    public float getIndicatorMaxY() {
        return mIndicatorMaxY;
    }

    public float getIndicatorMinX() {
        return mIndicatorMinX;
    }

    public float getIndicatorMinY() {
        return mIndicatorMinY;
    }

    public float getIndicatorOffsetY() {
        return mIndicatorOffsetY;
    }

    public float getIndicatorOffsetYAlias() {
        return mIndicatorOffsetY;
    }

    /**
     * 获取当前进度条模式
     *
     * @return 当前进度条模式
     */
    public int getMode() {
        return mMode;
    }

    /**
     * 获取当前进度条进度百分比
     *
     * @return 当前进度百分比
     */
    public float getProgressPercentage() {
        return mProgressPercentage.value;
    }

    public void setBarOffsetX(float barOffsetX) {
        this.mBarOffsetX = barOffsetX;
    }

    public void setBarOffsetY(float barOffsetY) {
        this.mBarOffsetY = barOffsetY;
    }

    public void setIndicatorMaxX(float indicatorMaxX) {
        this.mIndicatorMaxX = indicatorMaxX;
    }

    public void setIndicatorMaxY(float indicatorMaxY) {
        this.mIndicatorMaxY = indicatorMaxY;
    }

    public void setIndicatorMinX(float indicatorMinX) {
        this.mIndicatorMinX = indicatorMinX;
    }

    public void setIndicatorMinY(float indicatorMinY) {
        this.mIndicatorMinY = indicatorMinY;
    }

    public void setIndicatorOffsetX(float indicatorOffsetX) {
        this.mIndicatorOffsetX = indicatorOffsetX;
    }

    public void setIndicatorOffsetY(float indicatorOffsetY) {
        this.mIndicatorOffsetY = indicatorOffsetY;
    }

    /**
     * Any value other than HORIZONTAL selects the vertical branch in draw.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    /**
     * 更新进度条当前进度，此方法不会执行进度更新动画，而是瞬时更新进度条进度
     *
     * @param value 当前进度值
     * @param max   进度最大值
     */
    public void setProgress(float value, float max) {
        // A zero duration takes the immediate branch, which still cancels a running tween first.
        setProgressWithDuration(value, max, 0);
    }

    /**
     * 更新进度条当前进度，并可以设置进度更新动画时长
     *
     * @param value    当前进度值
     * @param max      进度最大值
     * @param duration 进度条更新动画时长
     */
    public void setProgressWithDuration(float value, float max, float duration) {
        // Only values above 1 are clamped, so 150 with max 100 gives 1; values below zero pass
        // through unchanged.
        float percentage = value / max;
        if (percentage > 1f) {
            percentage = 1f;
        }

        // Written as !(duration > 0) so that zero, negative and NaN durations all take the
        // immediate path.
        if (!(duration > 0)) {
            // The running tween is cancelled so it can no longer write its old target into
            // mProgressPercentage after the new value is set.
            if (mProgressTween != null && mProgressTween.isRunning()) {
                // 动画还在运行，取消动画
                mProgressTween.cancel();
            }
            mProgressPercentage.value = percentage;
        } else {
            // Same cancel as above, so two tweens never animate the same FloatObject at once.
            if (mProgressTween != null && mProgressTween.isRunning()) {
                // 动画还在运行，取消动画
                mProgressTween.cancel();
            }

            // Animates mProgressPercentage toward the new fraction, started on the world's action
            // target.
            mProgressTween = Tween.to(mProgressPercentage, 2001, duration).target(percentage).startIn(getWorld().getActionTarget());

            // When the callback fires, mProgressTween is cleared, so the next update finds no
            // running tween to cancel.
            mProgressTween.setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    // 过渡动画播放完成
                    setProgressTween(ProgressBar.this, null);
                }
            });
        }
    }

    @Override
    public void draw(Batch batch) {
        // The container is repositioned on every frame so it follows the entity's current
        // position.
        mContainer.setPosition(getX(), getY());
        mContainer.draw(batch);

        if (mMode == HORIZONTAL) {
            // Fill length is the bar span times the fraction, truncated to an int: a span of 180
            // at 0.5 gives 90.
            int newBarWidth = (int) ((mIndicatorMaxX - mIndicatorMinX) * mProgressPercentage.value);
            // The region width includes mIndicatorMinX, so with offset 10 the cut is 10 + 90 = 100
            // wide; the height is passed negated, so the region's v range runs the other way.
            mBar.setRegion(trBar, 0, 0, (int) mIndicatorMinX + newBarWidth, (int) getHeight() * -1);

            // The sprite width equals the cut region width, starting at the bar offset inside the
            // container.
            mBar.setBounds(getX() + mBarOffsetX, getY() + mBarOffsetY, mIndicatorMinX + newBarWidth, getHeight());
            mBar.draw(batch);

            if (mIndicator != null) {
                // Centres the indicator on the fill's leading edge: in the example, x = getX() +
                // 10 + 90 - indicatorWidth / 2.
                mIndicator.setX(getX() + mIndicatorMinX + newBarWidth - mIndicator.getWidth() / 2);
                mIndicator.setY(getY() + mIndicatorOffsetY);
                mIndicator.draw(batch);
            }
        } else {
            // Same calculation along y; with height 200, offset 10 and a fill of 90, the bar
            // starts at getY() + 10 + 200 - 90 and is 100 tall.
            int newBarHeight = (int) ((mIndicatorMaxY - mIndicatorMinY) * mProgressPercentage.value);
            mBar.setRegion(trBar, 0, 0, (int) getWidth(), ((int) mIndicatorMinY + newBarHeight) * -1);

            mBar.setBounds(getX() + mBarOffsetX, getY() + mBarOffsetY + getHeight() - newBarHeight, getWidth(), mIndicatorMinY + newBarHeight);
            mBar.draw(batch);

            if (mIndicator != null) {
                mIndicator.setX(getX() + mIndicatorOffsetX);
                // The indicator is centred on the line at minY + fill from the entity's y.
                mIndicator.setY(getY() + mIndicatorMinY + newBarHeight - mIndicator.getHeight() / 2);
                mIndicator.draw(batch);
            }
        }
    }

}
