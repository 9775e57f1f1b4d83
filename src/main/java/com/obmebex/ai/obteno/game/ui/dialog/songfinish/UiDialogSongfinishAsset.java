/*
 * Passes the game to the base dialog asset and overrides nothing, so asset handling is the base
 * class's.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songfinish;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiDialogSongfinishAsset extends BaseDialogAsset {
    public UiDialogSongfinishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
