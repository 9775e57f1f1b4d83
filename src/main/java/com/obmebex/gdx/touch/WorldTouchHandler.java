/*
 * Routes raw touch and key input into a JadeWorld and its entities. Every touch call records
 * lastEvent, passes a chain of guards (pointer range, app context, enabled flag, world and camera,
 * multitouch and concurrency rules) and gives the parent gesture detector a turn. On touch down
 * the touchable entities under the world position are stored in that pointer's PointerState, so
 * drag and up events reach the targets chosen at down. Key events go to the active input-method
 * text field first and reach the world only if it does not consume them. Input is ignored until
 * enable() is called.
 */
package com.obmebex.gdx.touch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.ime.InputMethodHelper;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.GameState;
import app.config.ScreenConfig;

/**
 * 世界触碰处理器
 */
public class WorldTouchHandler extends TouchGestureDetector {

    // 触碰按下
    public static final int TOUCH_DOWN = 1;
    // 触碰拖动
    public static final int TOUCH_DRAGGED = 2;
    // 触碰松开
    public static final int TOUCH_UP = 3;
    
    // 键盘按下
    public static final int KEY_DOWN = 11;
    // 键盘抬起
    public static final int KEY_UP = 12;
    
	// 最大的触碰指示器
    public static final int MAX_POINTERS = 10;
    
    /**
     * Starts false, so every touch and key method returns early until enable() is called; the
     * constructor does not enable.
     */
    private boolean enabled;
    // 世界
    protected JadeWorld world;
    // 触碰指示器
    private PointerState[] pointers = new PointerState[MAX_POINTERS];
    // 最后触碰事件
    private TouchEvent lastEvent;

    /**
     * Unlike lastEvent, which is replaced on every touch call even when the call is ignored, this
     * changes only when an event reached at least one target entity.
     */
    private TouchEvent dispatchedEvent;

    /**
     * 触碰处理器
     */
    public WorldTouchHandler() {
        initialize();
    }

    /**
     * 初始化
     */
    private void initialize() {
        resetPointers();
    }

    /**
     * 分派触碰事件给实体们
     * 
     * @param pointer
     *            指示器编号
     * @param type
     *            分派事件 (1：触碰按下，2：触碰拖动，3：触碰松开)
     * @param x
     *            世界坐标 x
     * @param y
     *            世界坐标 y
     * @param screenX
     *            屏幕坐标 x
     * @param screenY
     *            屏幕坐标 y
     */
    private void dispatchToEntities( int pointer, int type, float x, float y, float screenX, float screenY ) {
        // Callers check that targets is non-null and non-empty first; each target's listeners are
        // called in list order with both world and screen coordinates.
        for (Entity entity : pointers[pointer].targets) {
            for (EntityTouchListener listener : entity.getTouchListeners()) {
                listener.onTouch(entity, type, x, y, screenX, screenY);
            }
        }
    }

    /**
     * 可触碰对象
     * 
     * @param entities
     * @return
     */
    private List<Entity> collectTouchable( List<Entity> entities ) {
        // Walks entities in the order getEntitiesAt returned them, skipping nulls and entities
        // without touch listeners. Sensors are added and the walk goes on; the first non-sensor is
        // added and ends it, hiding everything behind it. Example: [sensor A, null, B with no
        // listeners, solid C, sensor D] yields [A, C].
        List<Entity> result = new ArrayList<Entity>();
        for (Entity entity : entities) {
            if (entity == null) {
                continue;
            }

            if (entity.getTouchListeners().size() <= 0) {
                continue;
            }

            result.add(entity);

            if (entity.isSensor()) {
                continue;
            } else {
                // stop on solid entity
                break;
            }
        }
        return result;
    }

    private boolean isOtherPointerActive( int pointer ) {
        // Scans all MAX_POINTERS slots, so any dispatched pointer blocks the others.
        for (int i = 0; i < MAX_POINTERS; i++) {
            if (i != pointer) {
                // Only dispatched slots count; a pointer that pressed on empty space is pressed
                // but not dispatched, so it never blocks others.
                if (pointers[i].dispatched) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含实体
     * 
     * @param entity
     * @return
     */
    public boolean containsEntity( Entity entity ) {
        // Checks every slot's targets regardless of its pressed or dispatched flags; slots cleared
        // by touchUp or resetPointers hold null and are skipped.
        for (PointerState state : pointers) {
            if (state.targets != null) {
                if (state.targets.contains(entity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 释放所有实体
     */
    public void releaseEntities() {
        // 世界为空则直接返回
        if (world == null || !world.isInitialized()) {
            return;
        }

        // Only slots still marked dispatched are released, each target being handed to
        // world.dragToEntity in turn.
        for (PointerState state : pointers) {
            if (state.dispatched) {
                if (state.targets != null) {
                    for (Entity target : state.targets) {
                        world.dragToEntity(target);
                    }
                }
            }
        }
    }

    public void setWorld( JadeWorld world ) {
        this.world = world;
    }

    @Override
    public synchronized boolean touchDown( float x, float y, int pointer, int button ) {
    	
    	// Recorded before any guard, so lastEvent reflects even ignored touches; key code is -1
    	// and time is wall-clock milliseconds.
    	lastEvent = new TouchEvent(TOUCH_DOWN, (int)x, (int)y, pointer, button, -1, TimeUtils.millis());   	    	
        // 调试信息
        if (DebugFlags.debug) {
            System.out.println("[TOUCH] touch down, x: " + x + ", y: " + y + ", pointer: " + pointer);
        }
        
        // A pointer at or beyond MAX_POINTERS would index past the pointers array, so it is
        // swallowed; returning true here and on every other guard reports the event as handled.
        if (pointer >= MAX_POINTERS) {
        	return true;
        }
        
        if (Gdx.app == null) {
            if (DebugFlags.debug) {
                System.out.println("[TOUCH] touch down is ignored because gdx context is null");
            }
            return true;
        }

        if (!isEnabled()) {
            if (DebugFlags.debug) {
                Gdx.app.log("TOUCH", "touch down is ignored because touch handler is disabled");
            }
            return true;
        }

        if (world == null || world.getMainCamera() == null) {
            if (DebugFlags.debug) {
                Gdx.app.log("TOUCH", "touch down is ignored because game world is not ready");
            }
            return true;
        }

        // Gesture detection runs before the multitouch and concurrency checks, so the parent sees
        // pointer 1 even when the world has multitouch off. When the listener's onDown returns
        // true, no entity gets the down and this pointer's slot is not updated.
        if (getListener() != null && super.touchDown(x, y, pointer, button)) {
            if (DebugFlags.debug) {
                Gdx.app.log("TOUCH", "touch down is ignored because gesture is detected");
            }
            return true;
        }

        // 未启用多点触控时忽略其他指示器
        if (pointer > 0) {
            // Pointers above 0 pass only while world.isMultiTouchEnabled() is true.
            if (!world.isMultiTouchEnabled()) {
                if (DebugFlags.debug) {
                    Gdx.app.log("TOUCH", "touch down is ignored because multitouch is not enabled");
                }
                return true;
            }
        }

        // 如果世界未启用并发触碰则只允许同一时间一个触碰指示器
        if (!world.isDirty()) {
            if (isOtherPointerActive(pointer)) {
                if (DebugFlags.debug) {
                    Gdx.app.log("TOUCH", "touch down is ignored because concurrent action is not enabled");
                }
                return true;
            }
        }

        // 触碰位置
        Vector2 position = CoordinateUtil.screenToWorldInGameVec(world, new Vector2(x, y));
        // Set before the target lookup, so a touch on empty space still lets touchUp pass its
        // pressed check and run gesture handling, though no entity receives events.
        pointers[pointer].pressed = true;

        if (DebugFlags.debug && DebugFlags.logCoordinates) {
            Gdx.app.log("TOUCH", "touch down: screen x:" + x + ", screen y:" + y);
            Gdx.app.log("TOUCH", "touch down: world x:" + position.x + ", world y:" + position.y);
        }

        // 查找位置的实体
        List<Entity> entities = world.getEntitiesAt(position.x, position.y);
        // 筛选可响应的实体
        pointers[pointer].targets = collectTouchable(entities);

        // dispatched is set only when at least one target exists; isOtherPointerActive,
        // findFreePointer and releaseEntities all read it.
        if (pointers[pointer].targets != null) {
            if (pointers[pointer].targets.size() > 0) {
                pointers[pointer].dispatched = true;
                dispatchToEntities(pointer, TOUCH_DOWN, position.x, position.y, x, y);
                // 最后分派事件
                dispatchedEvent = lastEvent;
            }
        }

        // 调试标记
        if (ScreenConfig.fullscreen && FrameTiming.showTouchMarker) {
            world.showMarker(TOUCH_DOWN, position);
        }

        return true;
    }

    @Override
    public synchronized boolean touchDragged( float x, float y, int pointer ) {
    	
        lastEvent = new TouchEvent(TOUCH_DRAGGED, (int)x, (int)y, pointer, -1, -1, TimeUtils.millis());    	
    	
        // 调试信息
        if (DebugFlags.debug) {
            System.out.println("[TOUCH] touch move, x: " + x + ", y: " + y + ", pointer: " + pointer);
        }
        
        if (pointer >= MAX_POINTERS) {
        	return true;
        }

        if (Gdx.app == null) {
            return true;
        }

        if (!isEnabled()) {
            return true;
        }

        if (world == null || world.getMainCamera() == null) {
            return true;
        }

        // 按概率随机忽略拖动事件
        if (ScreenConfig.fullscreen && GameState.volume > 0) {
            // 忽略
            if (RandomUtil.nextFloatRange(0, 1) < GameState.volume) {
                // A drop happens when the random draw falls below GameState.volume, so a volume of
                // 0.3 skips roughly 30% of drags while fullscreen; a dropped drag reaches neither
                // the gesture detector nor entities.
                return true;
            }
        }

        if (pointer > 0) {
            if (!world.isMultiTouchEnabled()) {
                return true;
            }
        }

        // Here the gesture check follows the multitouch check, unlike touchDown. A consumed pan,
        // pinch or zoom stops entity dispatch for this drag; while the parent is locked it returns
        // false, so drags reach entities.
        if (getListener() != null && super.touchDragged(x, y, pointer)) {
            return true;
        }

        // 如果世界未启用并发触碰则只允许同一时间一个触碰指示器
        if (!world.isDirty()) {
            if (isOtherPointerActive(pointer)) {
                return true;
            }
        }

        // 触碰位置
        Vector2 position = CoordinateUtil.screenToWorldInGameVec(world, new Vector2(x, y));

        if (DebugFlags.debug && DebugFlags.logCoordinates) {
            Gdx.app.log("TOUCH", "touch dragged: screen x:" + x + ", screen y:" + y);
            Gdx.app.log("TOUCH", "touch dragged: world x:" + position.x + ", world y:" + position.y);
        }

        // 已有路径，分派拖动事件
        if (pointers[pointer].targets != null) {
            if (pointers[pointer].targets.size() > 0) {
                dispatchToEntities(pointer, TOUCH_DRAGGED, position.x, position.y, x, y);
                // 最后分派事件
                dispatchedEvent = lastEvent;
            }
        }

        // 调试标记
        if (ScreenConfig.fullscreen && FrameTiming.showTouchMarker) {
            world.showMarker(TOUCH_DRAGGED, position);
        }

        return true;
    }

    @Override
    public synchronized boolean touchUp( float x, float y, int pointer, int button ) {
        
        lastEvent = new TouchEvent(TOUCH_UP, (int)x, (int)y, pointer, button, -1, TimeUtils.millis());          
        // 调试信息
        if (DebugFlags.debug) {
            System.out.println("[TOUCH] touch up, x: " + x + ", y: " + y + ", pointer: " + pointer);
        }
        
        if (pointer >= MAX_POINTERS) {
        	return true;
        }
        // Cleared before any guard so the slot stops counting as active even when this up is
        // otherwise ignored, instead of leaving it blocking other pointers while the world is not
        // dirty.
        pointers[pointer].dispatched = false;

        if (Gdx.app == null) {
            return true;
        }

        if (!isEnabled()) {
            return true;
        }

        if (world == null || world.getMainCamera() == null) {
            return true;
        }

        // 如果多指触碰未开启
        if (pointer > 0) {
            if (!world.isMultiTouchEnabled()) {
                return true;
            }
        }

        // 未按下则忽略
        if (!pointers[pointer].pressed) {
            // An up with no recorded down, such as one whose down stopped at a guard, is dropped
            // before gesture handling.
            return true;
        }

        // 交给手势检测
        if (getListener() != null) {
            // Unlike down and drag, the gesture result is ignored here, so entities get the touch
            // up even when the listener consumed a tap or fling.
            super.touchUp(x, y, pointer, button);
        }

        // 如果世界未启用并发触碰则只允许同一时间一个触碰指示器
        if (!world.isDirty()) {
            // This pointer's own dispatched flag was cleared above, so only another dispatched
            // slot can block the up; in that case pressed and targets are left as they are.
            if (isOtherPointerActive(pointer)) {
                return true;
            }
        }

        // 触碰位置
        Vector2 position = CoordinateUtil.screenToWorldInGameVec(world, new Vector2(x, y));

        // 已有路径，分派松开事件
        if (pointers[pointer].targets != null) {
            if (pointers[pointer].targets.size() > 0) {
                dispatchToEntities(pointer, TOUCH_UP, position.x, position.y, x, y);
                // 最后分派事件
                dispatchedEvent = lastEvent;
            }
        }

        // 重置指示器状态
        pointers[pointer].pressed = false;
        // With targets cleared, later drags for this pointer dispatch nothing until a new touch
        // down picks targets again.
        pointers[pointer].targets = null;

        // 调试标记
        if (ScreenConfig.fullscreen && FrameTiming.showTouchMarker) {
            world.showMarker(TOUCH_UP, position);
        }
        return true;
    }

    /**
     * 脱离世界
     */
    public void detachWorld() {
        // disable() runs first so entities are released while world is still set.
        disable();
        world = null;
    }

    /**
     * 重置指示器
     */
    public void resetPointers() {
        for (int i = 0; i < pointers.length; i++) {
            // Fresh PointerState objects replace the old ones, dropping pressed, dispatched and
            // targets together.
            pointers[i] = new PointerState();
        }
    }

    /**
     * 停用处理器
     */
    public synchronized void disable() {
        // 释放实体
        if (world != null && world.isInitialized()) {
            // Release must come before resetPointers, because the reset discards the dispatched
            // flags and target lists that releaseEntities reads.
            releaseEntities();
        }
        // 重置触碰指示器
        resetPointers();

        this.enabled = false;
    }

    /**
     * 已启用
     * 
     * @return
     */
    public synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * 开启处理器
     */
    public synchronized void enable() {
        // 重置触碰指示器
        resetPointers();

        this.enabled = true;
    }

    @Override
    public boolean keyDown( int keycode ) {
        if (Gdx.app == null) {
            return true;
        }

        if (!isEnabled()) {
            return true;
        }

        if (world == null || world.getMainCamera() == null) {
            return true;
        }

        // The active text field sees the key first; only when it returns false, or no field is
        // active, is the world notified. Every path returns true, so the key is always reported as
        // handled.
        if (InputMethodHelper.getInstance().getTextField() != null) {
            if (InputMethodHelper.getInstance().getTextField().onKeyDown(keycode)) {
                return true;
            }
        }

        world.notifyKeyDown(keycode);
        return true;
    }

    /**
     * First slot not dispatched, or -1 when all MAX_POINTERS are.
     */
    public int findFreePointer() {
    	for (int i=0; i<pointers.length; i++) {
    		PointerState ps = pointers[i];
    		// A slot pressed on empty space counts as free, since only dispatched is checked; with
    		// all ten slots dispatched the result is -1.
    		if (!ps.dispatched) {
    			return i;
    		}
    	}
    	
    	return -1;
    }
    
    @Override
    public boolean keyUp( int keycode ) {
        // 应用处于 limbo 状态时按返回键(4)退出应用
        if (keycode == Input.Keys.BACK) {
            // This BACK-key exit runs ahead of the enabled and world guards, so it works while the
            // handler is disabled or detached, provided the launcher reports itself disposed and
            // an app context exists.
            if (Plugins.gameLauncher != null && Plugins.gameLauncher.isDisposed()) {
                if (Gdx.app != null) {
                    PluginBase.logPlugin
                            .log(ScreenConfig.title, "app-exit", new LogField("cause",
                                    "Triggered by back key when app is in limbo state"));
                    Gdx.app.exit();
                }
            }
        }

        if (Gdx.app == null) {
            return true;
        }

        if (!isEnabled()) {
            return true;
        }

        if (world == null || world.getMainCamera() == null) {
            return true;
        }

        if (InputMethodHelper.getInstance().getTextField() != null) {
            if (InputMethodHelper.getInstance().getTextField().onKeyUp(keycode)) {
                return true;
            }
        }

        world.notifyKeyUp(keycode);
        return true;
    }

    /**
     * A short vibration as haptic feedback for a touch gesture.
     */
    public void playFeedback() {
        Gdx.input.vibrate(20);
    }

    public JadeWorld getWorld() {
        return world;
    }

    @Override
    public boolean keyTyped( char character ) {
        if (Gdx.app == null) {
            return true;
        }

        if (!isEnabled()) {
            return true;
        }

        if (world == null || world.getMainCamera() == null) {
            return true;
        }

        // Typed characters follow the same text-field-first rule as keyDown and keyUp.
        if (InputMethodHelper.getInstance().getTextField() != null) {
            if (InputMethodHelper.getInstance().getTextField().onKeyTyped(character)) {
                return true;
            }
        }

        world.notifyKeyTyped(character);
        return true;
    }

    public TouchEvent getLastDispatchedEvent() {
        return dispatchedEvent;
    }

    /**
     * One per pointer slot: pressed marks a down that passed the guards, dispatched marks that
     * targets were found and sent the down, and targets is the list fixed at that down.
     */
    public class PointerState {
        // 有触碰按下
    	boolean pressed;
        // 是否已派送
        boolean dispatched;
        // 目标路径
        List<Entity> targets;
    }

	@Override
	public GestureListener getListener() {
		// The gesture listener is whatever the world returns from getTouchHandler(); the touch
		// methods call this only after their world check.
		return world.getTouchHandler();
	}

	public TouchEvent getLastEvent() {
		return lastEvent;
	}
}
