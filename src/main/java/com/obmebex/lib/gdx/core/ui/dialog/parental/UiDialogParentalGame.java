/*
 * Owns the parental-gate dialog as a lazily created shared instance and routes its result back to
 * callers. verifyThen either runs the success action at once, or wraps the two Runnables in a
 * VerifyListener and shows the dialog. UiDialogParentalWorld later dismisses the dialog and reads
 * getCallback() to call onSuccess or onFailure. The listener lives on that one instance, so a
 * later verifyThen replaces a pending one, and release() clears it.
 */
package com.obmebex.lib.gdx.core.ui.dialog.parental;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

import app.config.FrameTiming;
import app.config.ScreenConfig;

public class UiDialogParentalGame extends DialogGame<UiDialogParentalWorld, UiDialogParentalAsset> {

    public interface VerifyListener {
        void onSuccess();

        void onFailure();
    }

    /** 静态实例 */
    private static WeakReference<UiDialogParentalGame> instance;

    /** 验证监听器 */
    private VerifyListener listener;

    /** 获取实例 */
    public static UiDialogParentalGame getInstance() {
        // Only a weak reference is kept, so the instance can be collected once nothing else holds
        // it. A fresh one is then built on the next call.
        UiDialogParentalGame game = instance == null ? null : instance.get();
        if (game == null) {
            game = new UiDialogParentalGame();
            instance = new WeakReference<UiDialogParentalGame>(game);
        }

        return game;
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogParentalAsset loadAsset() {
        return new UiDialogParentalAsset(this);
    }

    @Override
    public UiDialogParentalWorld createWorld() {
        return new UiDialogParentalWorld(asset);
    }

    public VerifyListener getCallback() {
        return listener;
    }

    public void verifyThen(Runnable success) {
        verifyThen(success, null);
    }

    public void verifyThen(Runnable success, Runnable failure) {
        // The dialog is shown only when ScreenConfig.vsyncEnabled is set or FrameTiming.verified
        // is false. Otherwise success runs immediately and the current listener is left as it was.
        if (ScreenConfig.vsyncEnabled || !FrameTiming.verified) {
            setListener(new VerifyListener() {
                @Override
                public void onSuccess() {
                    if (success != null) {
                        success.run();
                    }
                }

                @Override
                public void onFailure() {
                    if (failure != null) {
                        failure.run();
                    }
                }
            });
            show();
        } else {
            if (success != null) {
                success.run();
            }
        }
    }

    public void setListener(VerifyListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void release() {
        super.release();

        listener = null;
    }

}
