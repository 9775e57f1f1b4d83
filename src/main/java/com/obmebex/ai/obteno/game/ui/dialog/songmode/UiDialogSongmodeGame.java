/*
 * Keeps a single song-mode dialog game behind a weak reference and names it with AssetInfo.TYPE.
 * Callers go through getInstance, so repeated opens share the same game while it is still strongly
 * held elsewhere.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songmode;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

import java.lang.ref.WeakReference;

public class UiDialogSongmodeGame extends BaseDialogGame<UiDialogSongmodeWorld, UiDialogSongmodeAsset> {
    /** 单例模式 */
    private static WeakReference<UiDialogSongmodeGame> instanceRef;

    /**
     * 获取当前实例
     */
    public static UiDialogSongmodeGame getInstance() {
        // A null reference or a cleared referent both lead to a new instance. Once nothing else
        // holds the game strongly, the garbage collector may clear it, and the next call builds a
        // fresh game.
        UiDialogSongmodeGame instance = (instanceRef == null) ? null : instanceRef.get();
        if (instance == null) {
            instance = new UiDialogSongmodeGame();
            instanceRef = new WeakReference<UiDialogSongmodeGame>(instance);
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
