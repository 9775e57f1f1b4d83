/*
 * Declares a DialogGame subtype for a parental-control gate. Implementations open the gate with a
 * callback that reports success or failure, or take plain Runnables: one to run after success, and
 * optionally one to run on failure. getCallback exposes a callback object that subclasses hold,
 * and its contents are defined by them.
 */
package com.obmebex.gdx.game.type;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

public abstract class ParentalControlGame<W extends DialogWorld, A extends DialogAsset> extends DialogGame<W, A> {

    // 家长控制
    // 回调
    public interface ParentalControlCallback {
        void onSuccess();
        void onFail();
    }

    /**
     * 打开家长控制界面
     * 
     * @param parentalControlCallback 回调
     */
    public abstract void startParentalControl(ParentalControlCallback parentalControlCallback);

    /**
     * 要求家长控制成功后进行操作(弹出家长控制界面)
     * 
     * @param successRun 成功后回调
     */
    public abstract void requireParentalControl(Runnable successRun);

    /**
     * 要求家长控制成功后进行操作(弹出家长控制界面), 失败回调
     * 
     * @param successRun 成功后回调
     * @param failRun 失败回调
     */
    public abstract void requireParentalControlOrElse(Runnable successRun, Runnable failRun);

    public abstract ParentalControlCallback getCallback();
}
