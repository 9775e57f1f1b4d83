/*
 * Declares a DialogGame subtype whose implementations show a confirmation prompt built from an
 * options array and report the user's choice through a callback's confirm or cancel method.
 */
package com.obmebex.gdx.game.type;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

public abstract class ConfirmGame<W extends DialogWorld, A extends DialogAsset> extends DialogGame<W, A> {

    // 回调
    public interface ConfirmCallback {
        void onConfirm();
        void onCancel();
    }

    /**
     * 显示确认弹窗
     * 
     * @param options 选项数组
     * @param callback 选择回调
     */
    public abstract void showConfirm(String[] options, ConfirmCallback callback);

}
