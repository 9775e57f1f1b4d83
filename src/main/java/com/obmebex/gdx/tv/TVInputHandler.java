/*
 * Turns remote key presses into calls on the world's TVInputManager and its optional key listener
 * or focus callback. keyDown records a single pressed key and, for confirm or a direction, sends
 * an immediate press and starts a hold timer ticking every 0.016 s. When the manager has a delay,
 * it also starts a timer that fires press-and-release pairs after that delay and then at the
 * repeat interval. keyUp for the same key cancels the timers and sends a release, and back keys go
 * to the manager first. enable and disable resume or pause the manager and reset key state;
 * disable also cancels every timer.
 */
package com.obmebex.gdx.tv;

import app.config.DebugFlags;
import app.config.GameState;
import app.config.ScreenConfig;
import app.timing.DelayedAction;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.touch.WorldTouchHandler;
import com.obmebex.gdx.tv.manager.TVInputManager;
import com.obmebex.gdx.tv.manager.TVSelectionIM;

/**
 * TV 输入处理
 */
public class TVInputHandler extends WorldTouchHandler {

    /**
     * Key code being held, 0 when none; only one key is tracked, and any key, handled or not,
     * occupies it until its keyUp.
     */
    private int pressedKey;
    /**
     * A TVConstants direction code or ACTION_CONFIRM while that input is held, 0 otherwise.
     */
    private int activeCode;
    /**
     * Each timer is cancelled before it is replaced, so at most one of each kind runs; disable
     * cancels all four.
     */
    private DelayedAction confirmRepeatTimer;
    private DelayedAction directionRepeatTimer;
    private DelayedAction confirmDelayTimer;
    private DelayedAction directionDelayTimer;

    /**
     * 按下返回键
     */
    private boolean handleBackKeyDown() {
        return getTVManager().onBack();
    }

    /**
     * 放开返回键
     */
    private boolean handleBackKeyUp() {
        return getTVManager().handleBackKeyUp();
    }

    /**
     * 触发按住跟随参数
     */
    private void dispatchDirectionHold(int direction) {
        TVInputManager tvManager = getTVManager();
        tvManager.onKeyDown(direction);

        // The manager is always notified; the listener only when one is set.
        if (tvManager.getKeyListener() != null) {
            tvManager.getKeyListener().onKeyDown(direction);
        }
    }

    /**
     * 触发按下方向跟随参数
     */
    private void dispatchDirectionPress(int direction) {
        TVInputManager tvManager = getTVManager();
        tvManager.onKeyPress(direction);

        if (tvManager.getKeyListener() != null) {
            tvManager.getKeyListener().onKeyPress(direction);
        }
    }

    /**
     * 触发放开方向跟随参数
     */
    private void dispatchDirectionRelease(int direction) {
        TVInputManager tvManager = getTVManager();
        tvManager.onKeyUp(direction);

        if (tvManager.getKeyListener() != null) {
            tvManager.getKeyListener().onKeyUp(direction);
        }
    }

    /**
     * 触发按下跟随参数
     */
    private void dispatchConfirmPress() {
        TVInputManager tvManager = getTVManager();
        tvManager.onEnterPressed();

        // Confirm press, hold and release map to the focus callback's onSelect, onFocusGained and
        // onFocusLost.
        if (tvManager.getFocusCallback() != null) {
            tvManager.getFocusCallback().onSelect();
        }
    }

    /**
     * 触发按住跟随参数
     */
    private void dispatchConfirmHold() {
        TVInputManager tvManager = getTVManager();
        tvManager.onConfirmHold();

        if (tvManager.getFocusCallback() != null) {
            tvManager.getFocusCallback().onFocusGained();
        }
    }

    /**
     * 触发放开跟随参数
     */
    private void dispatchConfirmRelease() {
        TVInputManager tvManager = getTVManager();
        tvManager.onConfirmUp();

        if (tvManager.getFocusCallback() != null) {
            tvManager.getFocusCallback().onFocusLost();
        }
    }

    /**
     * 按方向键触发
     */
    private void onDirectionKeyDown(final int direction) {
        final TVInputManager manager = getTVManager();
        // With the manager disabled nothing is dispatched and no timer starts, but keyDown has
        // already stored pressedKey, so this key still blocks others until released.
        if (!manager.isEnabled()) {
            return;
        }

        activeCode = direction;

        // 触发按下
        if (manager.hasDirectionDelay()) {
            // Auto-repeat: with a delay of 0.5 and an interval of 0.1, a held key sends
            // press-release pairs at 0.5, 0.6, 0.7 and so on, on top of the press sent at once
            // below.
            if (directionDelayTimer != null && directionDelayTimer.isActive()) {
                directionDelayTimer.cancel();
            }

            directionDelayTimer = world.scheduleRepeat(new Runnable() {
                @Override
                public void run() {
                    // A paused manager skips the tick without cancelling the timer, so ticks
                    // resume when the manager does.
                    if (manager.isPaused()) {
                        return;
                    }

                    dispatchDirectionPress(direction);
                    dispatchDirectionRelease(direction);
                }
            }, manager.getDirectionDelay(), manager.getDirectionRepeatInterval());
        }

        // 触发按住
        if (directionRepeatTimer != null && directionRepeatTimer.isActive()) {
            directionRepeatTimer.cancel();
        }

        // The hold tick runs roughly once per frame at 60 fps for as long as the key is down.
        directionRepeatTimer = world.scheduleRepeat(new Runnable() {
            @Override
            public void run() {
                if (manager.isPaused()) {
                    return;
                }

                onDirectionRepeat(direction);
            }
        }, 0.016F, 0.016F);

        dispatchDirectionPress(direction);
    }

    /**
     * 触发重复按下事件
     */
    private void onDirectionRepeat(int direction) {
        // Skips only when the manager is disabled and a different code is active; in every other
        // case the hold is dispatched.
        if (!getTVManager().isEnabled() && activeCode != direction) {
            return;
        }

        dispatchDirectionHold(direction);
    }

    /**
     * 放开方向键后触发
     */
    private void onDirectionKeyUp(int direction) {
        if (!getTVManager().isEnabled() && activeCode != direction) {
            return;
        }

        activeCode = 0;

        // 取消按下
        if (directionDelayTimer != null && directionDelayTimer.isActive()) {
            directionDelayTimer.cancel();
        }

        // 取消按住
        if (directionRepeatTimer != null && directionRepeatTimer.isActive()) {
            directionRepeatTimer.cancel();
        }

        dispatchDirectionRelease(direction);
    }

    /**
     * 按确定键触发
     */
    private void onConfirmKeyDown() {
        final TVInputManager manager = getTVManager();
        if (!manager.isEnabled()) {
            return;
        }

        // Confirm follows the same scheme as directions but with its own pair of timers.
        activeCode = TVConstants.ACTION_CONFIRM;

        // 触发按下
        if (manager.hasConfirmDelay()) {
            if (confirmDelayTimer != null && confirmDelayTimer.isActive()) {
                confirmDelayTimer.cancel();
            }

            confirmDelayTimer = world.scheduleRepeat(new Runnable() {
                @Override
                public void run() {
                    if (manager.isPaused()) {
                        return;
                    }

                    dispatchConfirmPress();
                    dispatchConfirmRelease();
                }
            }, manager.getConfirmDelay(), manager.getConfirmRepeatInterval());
        }

        // 触发按住
        if (confirmRepeatTimer != null && confirmRepeatTimer.isActive()) {
            confirmRepeatTimer.cancel();
        }

        confirmRepeatTimer = world.scheduleRepeat(new Runnable() {
            @Override
            public void run() {
                if (manager.isPaused()) {
                    return;
                }

                onConfirmRepeat();
            }
        }, 0.016F, 0.016F);

        dispatchConfirmPress();
    }

    /**
     * 触发重复事件
     */
    private void onConfirmRepeat() {
        if (!getTVManager().isEnabled() && activeCode != TVConstants.ACTION_CONFIRM) {
            return;
        }

        dispatchConfirmHold();
    }

    /**
     * 放开确定键触发
     */
    private void onConfirmKeyUp() {
        if (!getTVManager().isEnabled() && activeCode != TVConstants.ACTION_CONFIRM) {
            return;
        }

        activeCode = 0;

        if (confirmDelayTimer != null && confirmDelayTimer.isActive()) {
            confirmDelayTimer.cancel();
        }

        if (confirmRepeatTimer != null && confirmRepeatTimer.isActive()) {
            confirmRepeatTimer.cancel();
        }

        dispatchConfirmRelease();
    }

    /**
     * 获取 TV 选择跟随
     */
    private TVInputManager getTVManager() {
        return findTVManager(true);
    }

    /**
     * 获取 TV 选择跟随
     */
    private TVInputManager findTVManager(boolean createIfNecessary) {
        // Returns null without a world; getTVManager passes true, so on first use a TVSelectionIM
        // is installed as the world's TVInputManager component.
        if (world == null) {
            return null;
        }

        if (!world.hasComponent(TVInputManager.class) && createIfNecessary) {
            world.putComponent(TVInputManager.class, new TVSelectionIM(world));
        }

        return world.getComponent(TVInputManager.class);
    }

    public boolean isConfirmKeyPressed() {
        return pressedKey == Input.Keys.CENTER || pressedKey == Input.Keys.ENTER;
    }

    public boolean isDirectionKeyPressed() {
        return TVConstants.getDirectionOfKeyCode(pressedKey) != -1;
    }

    public int getKeyCode() {
        return pressedKey;
    }

    public int getActiveCode() {
        return activeCode;
    }

    @Override
    public synchronized void disable() {
        if(DebugFlags.logInput) Gdx.app.log("KEY", "disable tv input handler");

        // 停止 track 选择逻辑
        Pausable tvManager = this.findTVManager(false);
        if (tvManager != null && !tvManager.isPaused()) {
            tvManager.pause();
        }
        super.disable();
        // 重置 pressed key
        pressedKey = 0;
        activeCode = 0;

        // 取消相关定时器
        if (confirmRepeatTimer != null && confirmRepeatTimer.isActive()) {
            confirmRepeatTimer.cancel();
        }
        if (directionRepeatTimer != null && directionRepeatTimer.isActive()) {
            directionRepeatTimer.cancel();
        }
        if (confirmDelayTimer != null && confirmDelayTimer.isActive()) {
            confirmDelayTimer.cancel();
        }
        if (directionDelayTimer != null && directionDelayTimer.isActive()) {
            directionDelayTimer.cancel();
        }
        confirmRepeatTimer = null;
        directionRepeatTimer = null;
        confirmDelayTimer = null;
        directionDelayTimer = null;
    }

    /**
     * 附加到游戏世界上
     */
    @Override
    public synchronized void enable() {
        // With logging on, world must already be set, since its game name is read here.
        if(DebugFlags.logInput) Gdx.app.log("KEY", "attach game world, world:" + world.getGame().getGameName());

        super.enable();

        // 启动 track 选择逻辑
        TVInputManager tvManager = getTVManager();
        // getTVManager creates the manager if missing; it is then resumed if disable had paused
        // it.
        if (tvManager.isPaused()) {
            tvManager.resume();
        }

        // 重置 pressed key
        pressedKey = 0;
        activeCode = 0;
    }

    /**
     * 按键放开
     * @param keyCode 按键代码
     */
    @Override
    public boolean keyUp(int keyCode) {
        if(DebugFlags.logInput) Gdx.app.log("KEY", "key up, code:" + keyCode);

        // The superclass sees every key release, even when this handler is disabled or the key is
        // not the tracked one.
        super.keyUp(keyCode);

        // A disabled handler still reports the key as consumed.
        if (!isEnabled()) {
            return true;
        }

        // 按键不对应
        if (pressedKey != keyCode) {
            // Releases of keys other than the tracked one, including keys pressed while another
            // was held, are ignored.
            return false;
        }

        // 移除键值
        pressedKey = 0;

        // pressedKey is cleared before this check, so a release with no world still frees the key
        // slot.
        if (Gdx.app == null || world == null) {
            return false;
        }

        // BACK, DEL and F1 go to the manager first; if it does not handle them, no later branch
        // matches and false is returned.
        if ((keyCode == Input.Keys.BACK || keyCode == Input.Keys.DEL || keyCode == Input.Keys.F1) ) {
            boolean isValid = handleBackKeyUp();
            if (isValid) {
                return true;
            }
        }

        // 放开确定键
        if (keyCode == Input.Keys.CENTER || keyCode == Input.Keys.ENTER) {
            // In this state keyDown already released confirm right after pressing, so the release
            // is only consumed here.
            if (ScreenConfig.fullscreen && GameState.completed) {
                return true;
            }

            onConfirmKeyUp();
            return true;
        } else if (keyCode == Input.Keys.LEFT || keyCode == Input.Keys.RIGHT || keyCode == Input.Keys.UP
                || keyCode == Input.Keys.DOWN) { // 放开方向键
            int direction = TVConstants.getDirectionOfKeyCode(keyCode);
            onDirectionKeyUp(direction);
            return true;
        }

        // 未处理
        return false;
    }

    /**
     * 按键被按下
     * @param keyCode 按键代码
     */
    @Override
    public boolean keyDown(int keyCode) {
        if(DebugFlags.logInput) Gdx.app.log("KEY", "key down, code:" + keyCode);

        super.keyDown(keyCode);

        if (!isEnabled()) {
            return true;
        }

        if (Gdx.app == null || world == null) {
            return false;
        }

        // 已经有按键按下
        if (pressedKey != 0) {
            // A second key while one is held is rejected, not queued.
            return false;
        }

        // 记录按下的键,同时只能有一个键被按下
        pressedKey = keyCode;

        if ((keyCode == Input.Keys.BACK || keyCode == Input.Keys.DEL || keyCode == Input.Keys.F1)) {
            boolean isValid = handleBackKeyDown();
            if (isValid) {
                return true;
            }
        }

        // 按下确定键
        if (keyCode == Input.Keys.CENTER || keyCode == Input.Keys.ENTER) {
            onConfirmKeyDown();

            // Releasing at once turns confirm into a single tap here: the hold and repeat timers
            // just started are cancelled before they tick.
            if (ScreenConfig.fullscreen && GameState.completed) {
                onConfirmKeyUp();
            }

            return true;
        }
        // 按下方向键
        else if (keyCode == Input.Keys.LEFT || keyCode == Input.Keys.RIGHT || keyCode == Input.Keys.UP
                || keyCode == Input.Keys.DOWN) {
            int direction = TVConstants.getDirectionOfKeyCode(keyCode);
            onDirectionKeyDown(direction);
            return true;
        }

        // 未处理
        return false;
    }
}
