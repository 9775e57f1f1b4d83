/*
 * Turns a sprite entity into a pressable button that swaps between an up sprite and a down sprite,
 * and can dim and shrink while held. The constructor registers a touch listener that routes every
 * event to onTouchEvent, where action 1 marks a press and action 3 a release. The pressed flag set
 * there decides which sprite draw uses. A release ends the press at once, or through a world timer
 * when the press was shorter than DURATION_MIN_PRESS_DOWN, so the down state lasts at least that
 * long. finishPress scales the button back and runs the optional scale-down callback.
 */
package com.obmebex.gdx.widget;

import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Timer;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.touch.EntityTouchListener;

/**
 * 由两个sprite构成, 可交互的按钮实体
 */
public class ButtonEntity extends SpriteEntity {

    static final String TAG = "ButtonEntity";

    public static final float DURATION_DEFAULT_SCALE_DOWN = 0.075f;
    public static final float DURATION_CLICK_DISABLE = 0.25f;
    public static final float DURATION_MIN_PRESS_DOWN = 0.1f;

    public static final float DEFAULT_DIM_VALUE = 0.5f;

    /**
     * Set only by setDimAmount with an amount other than 1.
     */
    private transient boolean dimEnabled;
    private transient boolean pressed;
    /**
     * Millisecond timestamps from System.currentTimeMillis. lastClickTime holds the last release
     * and starts the window during which events are ignored.
     */
    private transient long pressStartTime;
    private transient long releaseTime;
    private transient long lastClickTime;

    private transient boolean scaleDownEnabled;
    private transient float scaleDownAmount;
    private transient float scaleDownDuration;
    private transient float scaleUpDuration;
    /**
     * Runs when a press finishes, but only while scale-down is enabled.
     */
    private transient Runnable scaleDownCallback;
    private transient float scaleDownDelay;
    private transient float clickDisableDuration = DURATION_CLICK_DISABLE;
    private transient float dimAmount = DEFAULT_DIM_VALUE;

    /** 点击前的精灵 */
    private transient Sprite upDrawable;
    /** 点击后的精灵 */
    private transient Sprite downDrawable;

    public ButtonEntity() {
        this(new Sprite());
    }

    public ButtonEntity(Sprite upDrawable) {
        this(0, 0, upDrawable);
    }

    public ButtonEntity(Sprite upDrawable, Sprite downDrawable) {
        this(0, 0, upDrawable, downDrawable);
    }

    /**
     * 创建按钮实体
     * 
     * @param upDrawable
     *            普通状态绘制源
     */
    public ButtonEntity(float x, float y, Sprite upDrawable) {
        // The down sprite is a separate copy of the up sprite, so a later region change on one
        // does not affect the other.
        this(x, y, upDrawable, new Sprite(upDrawable));
    }

    public ButtonEntity(SpriteEntity spriteEntity) {
        this(spriteEntity.getX(), spriteEntity.getY(), spriteEntity.getSprite());
    }

    public ButtonEntity(TextureRegion upTextureRegion) {
        this(0, 0, upTextureRegion);
    }

    public ButtonEntity(float x, float y, TextureRegion upTextureRegion) {
        this(x, y, new Sprite(upTextureRegion));
    }

    public ButtonEntity(TextureRegion upTextureRegion, TextureRegion downDrawable) {
        this(0, 0, upTextureRegion, downDrawable);
    }

    public ButtonEntity(float x, float y, TextureRegion upTextureRegion, TextureRegion downDrawable) {
        this(x, y, new Sprite(upTextureRegion), new Sprite(downDrawable));
    }

    /**
     * 创建按钮实体
     * 
     * @param downDrawable
     *            按下状态绘制源
     */
    public ButtonEntity(float x, float y, final Sprite upDrawable, final Sprite downDrawable) {
        super(x, y, upDrawable);
        this.upDrawable = upDrawable;
        this.downDrawable = downDrawable;
        this.dimEnabled = false;

        // Every touch on the entity goes through onTouchEvent, whatever the action.
        addTouchListener(new EntityTouchListener() {
            @Override
            public void onTouch(Entity entity, int action, float stageX, float stageY, float worldX, float worldY) {
                ButtonEntity.this.onTouchEvent(action, stageX, stageY);
            }
        });
    }

    @Override
    public void alignToRegion(TextureRegion region, int scaleX, int scaleY) {
        super.alignToRegion(region, scaleX, scaleY);
        this.upDrawable.setRegion(region);
        this.downDrawable.setRegion(region);
    }

    // 分别设置普通状态和按下状态的区域
    public void drawButton(TextureRegion upRegions, TextureRegion downRegions, int scaleX, int scaleY) {
        // alignToRegion also sets the down sprite to the up region, so the down region must be
        // applied after this call.
        alignToRegion(upRegions, scaleX, scaleY);

        this.upDrawable.setRegion(upRegions);
        this.downDrawable.setRegion(downRegions);
    }

    public void setDownSprite(Sprite downSprite) {
        this.downDrawable = downSprite;
    }

    public void setUpSprite(Sprite upSprite) {
        this.upDrawable = upSprite;
    }

    public void setUpRegion(TextureRegion region) {
        this.upDrawable.setRegion(region);
    }

    public void setDownRegion(TextureRegion region) {
        this.downDrawable.setRegion(region);
    }

    public float getClickDisableDuration() {
        return clickDisableDuration;
    }

    public Sprite getDownDrawable() {
        return downDrawable;
    }

    public Sprite getUpDrawable() {
        return upDrawable;
    }

    public void setDimAmount(float dimAmount) {
        // Exactly 1 turns dimming off and keeps the previously stored amount; any other value, 0
        // included, turns it on.
        if (dimAmount != 1f) {
            this.dimEnabled = true;
            this.dimAmount = dimAmount;
        } else {
            this.dimEnabled = false;
        }
    }

    // 每次点击后禁用时长
    public void setClickDisableDuration(float clickDisableDuration) {
        this.clickDisableDuration = clickDisableDuration;
    }

    public void setDownDrawable(TextureRegion drawable) {
        // A TextureDrawable replaces the down sprite object itself; any other region is copied
        // into the current sprite.
        if (drawable instanceof TextureDrawable) {
            this.downDrawable = (TextureDrawable) drawable;
        } else {
            this.downDrawable.setRegion(drawable);
        }
    }

    public void setUpDrawable(TextureRegion drawable) {
        if (drawable instanceof TextureDrawable) {
            this.upDrawable = (TextureDrawable) drawable;
        } else {
            this.upDrawable.setRegion(drawable);
        }
    }

    public void setScaleDown(float scale, float scaleUpTime) {
        setScaleDownTimed(scale, DURATION_DEFAULT_SCALE_DOWN, scaleUpTime);
    }

    public void setScaleDownTimed(float scale, float scaleDownTime, float scaleUpTime) {
        setScaleDownTimedCallback(scale, scaleDownTime, scaleUpTime, null);
    }

    public void setScaleDownTimedCallback(float scale, float scaleDownTime, float scaleUpTime, Runnable runnable) {
        // A scale of exactly 1 disables shrinking, yet the runnable below is still stored;
        // finishPress runs it only while shrinking is enabled.
        if (scale != 1f) {
            this.scaleDownEnabled = true;
            this.scaleDownAmount = scale;
            this.scaleDownDuration = scaleDownTime;
            this.scaleUpDuration = scaleUpTime;
        } else {
            this.scaleDownEnabled = false;
        }
        this.scaleDownCallback = runnable;
    }

    public void setScaleDownCallback(float scale, float scaleUpTime, Runnable runnable) {
        setScaleDownTimedCallback(scale, DURATION_DEFAULT_SCALE_DOWN, scaleUpTime, runnable);
    }

    public void setScaleDownDelay(float delay) {
        this.scaleDownDelay = delay;
    }

    public void onTouchEvent(int action, float x, float y) {

        // This check covers presses and releases alike. With the default 0.25 s, any event within
        // 250 ms of the last release is dropped.
        if ((System.currentTimeMillis() - lastClickTime) / 1000f < clickDisableDuration) {
            // 禁用点击
            return;
        }

        if (!enabled) {
            return;
        }

        if (action == 1) {
            // 按下

            pressStartTime = System.currentTimeMillis();
            releaseTime = -1;

            pressed = true;
            if (scaleDownEnabled) {

                // The origin is set before the tween starts. Stopping the entity's running tweens
                // first keeps a scale-up still in progress from competing with this scale-down.
                setOriginY(1f);
                getWorld().getActionTarget().stopTweensOfTarget(this);
                Tween.to(this, 303, scaleDownDuration).target(scaleDownAmount).start(getWorld().getActionTarget());
            }
        } else if (action == 3) {
            // 抬起

            releaseTime = System.currentTimeMillis();
            // The release time also starts the click-disable window checked at the top of this
            // method.
            lastClickTime = releaseTime;

            // 限定时间内完成动画
            if ((releaseTime - pressStartTime) / 1000f < DURATION_MIN_PRESS_DOWN) {
                // For a press held 40 ms, the timer fires after 0.1 − 0.04 = 0.06 s, so the down
                // state lasts 0.1 s in total.
                final long t0 = releaseTime;
                final long t1 = pressStartTime;
                getWorld().delayRun(new Timer.Task() {
                    @Override
                    public void run() {
                        // 结束点击
                        finishPressFromTimer(ButtonEntity.this);
                    }
                }, DURATION_MIN_PRESS_DOWN - (t0 - t1) / 1000f);
            } else {
                // 结束点击
                finishPress();
            }
        }
    }

    /**
     * Static entry point that lets the timer task reach the private finishPress.
     */
    static void finishPressFromTimer(ButtonEntity button) {
        button.finishPress();
    }

    private void finishPress() {
        pressed = false;
        if (scaleDownEnabled) {
            getWorld().getActionTarget().stopTweensOfTarget(this);
            // Tweens the same property back to 1 over scaleUpDuration, replacing any scale-down
            // still running.
            Tween.to(this, 303, scaleUpDuration).target(1f).start(getWorld().getActionTarget());

            if (scaleDownCallback != null) {
                scaleDownCallback.run();
            }
        }
    }

    @Override
    public void draw(Batch batch) {
        // The flag is read once, so the sprite choice and the dim check agree for this frame.
        boolean previousPressed = pressed;

        if (previousPressed) {
            // Swaps the inherited sprite field on every draw, so the drawn sprite always follows
            // the press state.
            sprite = downDrawable;
        } else {
            sprite = upDrawable;
        }
        if (dimEnabled && previousPressed) {
            // With the default amount of 0.5, the down sprite is tinted 0.5 grey at full alpha.
            float dim = 1f - dimAmount;
            // 略暗
            sprite.setColor(new Color(dim, dim, dim, 1f));
            super.draw(batch);
            sprite.setColor(new Color(1f, 1f, 1f, 0f));
            return;
        }
        super.draw(batch);
    }

}
