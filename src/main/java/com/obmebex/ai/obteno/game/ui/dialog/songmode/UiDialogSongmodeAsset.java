/*
 * Holds the song-mode dialog's assets and only passes the game to BaseDialogAsset.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songmode;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiDialogSongmodeAsset extends BaseDialogAsset {

    public UiDialogSongmodeAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
