/*
 * Provides the song-finish dialog as a lazily created singleton whose game name is this package's
 * TYPE; unlike scene mode, it keeps no listener.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songfinish;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogSongfinishGame extends BaseDialogGame<UiDialogSongfinishWorld, UiDialogSongfinishAsset> {


    private static UiDialogSongfinishGame instance;

    public static UiDialogSongfinishGame getInstance() {
        if (instance == null) {
            instance = new UiDialogSongfinishGame();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
