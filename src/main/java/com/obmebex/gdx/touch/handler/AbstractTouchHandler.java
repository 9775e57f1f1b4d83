/*
 * Turns the numeric touch actions handed to onTouch (1 press, 2 drag, 3 release) into calls to
 * overridable hooks, always running the specific hook first and onAnyTouch second. Subclasses
 * change behavior by overriding onPress, onDrag, onRelease or onAnyTouch, and the default press
 * and release hooks forward to optional callbacks. Each handled release stamps the wall-clock
 * time. While less than blockSeconds has passed since that stamp, every action, whether press,
 * drag or release, is dropped before any hook runs.
 */
package com.obmebex.gdx.touch.handler;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.EntityTouchListener;

import app.config.DebugFlags;
import functional.ConsumerEx;
import functional.TriConsumer;

/**
 * Base listener that splits raw touch actions into onPress, onDrag and onRelease, each followed by
 * onAnyTouch. It can also block all touches for a while after each release.
 */
public class AbstractTouchHandler<T extends Entity> implements EntityTouchListener<T> {

    /**
     * Called by the default onPress with the entity and touch coordinates; a subclass that
     * overrides onPress without calling super never reaches it.
     */
    private TriConsumer<T, Float, Float> pressCallback;

    /**
     * Called by the default onRelease in the same way, and bypassed in the same way by an override
     * that skips super.
     */
    private TriConsumer<T, Float, Float> releaseCallback;

    /** 按下并释放后，再次使 entity 可触摸所需的间隔时间 (s) */
    private float blockSeconds = 0;
    
    /**
     * Milliseconds from System.currentTimeMillis at the last handled release; -1 means no release
     * yet, so nothing is blocked before the first one. Being transient keeps it out of Java
     * serialization.
     */
    private transient long lastReleaseTime = -1;
    
    public AbstractTouchHandler() {
    }
    
    public AbstractTouchHandler(TriConsumer<T, Float, Float> pressCallback) {
        this.pressCallback = pressCallback;
    }

    public AbstractTouchHandler(TriConsumer<T, Float, Float> pressCallback, TriConsumer<T, Float, Float> releaseCallback) {
        this.pressCallback = pressCallback;
        this.releaseCallback = releaseCallback;
    }
    
    /**
     * The single-argument consumers are wrapped so the touch coordinates are discarded.
     */
    public AbstractTouchHandler(ConsumerEx<T> pressConsumer){
        this.pressCallback = (entity, x, y) -> pressConsumer.accept(entity);
    }
    
    public AbstractTouchHandler(ConsumerEx<T> pressConsumer, ConsumerEx<T> releaseConsumer){
        this.pressCallback = (entity, x, y) -> pressConsumer.accept(entity);
        this.releaseCallback = (entity, x, y) -> releaseConsumer.accept(entity);
    }

    @Override
    public final void onTouch(T entity, int action, float x, float y, float offsetX, float offsetY) {
        // Example: with blockSeconds 0.5 and a touch 300 ms after a release, 300 / 1000f = 0.3 <
        // 0.5, so the touch is dropped. At the default of 0 the elapsed time is never below it, so
        // nothing is blocked.
        if (lastReleaseTime != -1) {
            // 有释放，需要判断间隔时间
            boolean infinite = blockSeconds == Float.POSITIVE_INFINITY;
            boolean tooSoon = (System.currentTimeMillis() - lastReleaseTime) / 1000f < blockSeconds;
            
            if (infinite || tooSoon){
                // 点击间隔不够，禁止交互
                if (DebugFlags.debug) {
                    Gdx.app.log("TOUCH", "touch handler is blocked");
                }
                return;
            }
        }
        
        // 1: pressed, 2: dragged, 3: released
        if (action == 1) {
            // The specific hook runs before onAnyTouch, so onAnyTouch sees the state the hook left.
            onPress(entity, x, y);
            onAnyTouch(entity, action, x, y, offsetX, offsetY);
        } else if (action == 2) {
            onDrag(entity, x, y);
            onAnyTouch(entity, action, x, y, offsetX, offsetY);
        } else if (action == 3) {
            onRelease(entity, x, y);
            onAnyTouch(entity, action, x, y, offsetX, offsetY);
            // Stamped after both hooks return, so the block window starts when release handling
            // finishes; action values other than 1, 2 and 3 fall through with no hook call and no
            // stamp.
            lastReleaseTime = System.currentTimeMillis();
        }
    }

    /**
     * After this, the first handled release makes every later touch on this handler return early
     * for good.
     */
    public AbstractTouchHandler<T> blockIndefinitely() {
        blockSeconds = Float.POSITIVE_INFINITY;
        return this;
    }
    
    public AbstractTouchHandler<T> withBlockSeconds(float blockSeconds){
        this.blockSeconds = blockSeconds;
        return this;
    }
    
    public float getBlockSeconds() {
        return blockSeconds;
    }

    public void setBlockSeconds(float blockSeconds) {
        this.blockSeconds = blockSeconds;
    }

    /**
     * Empty by default; the one hook that sees every action together with the offsets.
     */
    public void onAnyTouch(T entity, int action, float x, float y, float offsetX, float offsetY) {
    }

    public void onPress(T entity, float x, float y) {
        if (pressCallback!=null) {
            pressCallback.accept(entity, x, y);
        }
    }

    public void onDrag(T entity, float x, float y) {
    }

    public void onRelease(T entity, float x, float y) {
        if (releaseCallback!=null) {
            releaseCallback.accept(entity, x, y);
        }
    }
}
