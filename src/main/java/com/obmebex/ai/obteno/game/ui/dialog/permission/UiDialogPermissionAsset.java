/*
 * Asset holder for the permission dialog; it adds nothing and only passes the game to DialogAsset.
 */
package com.obmebex.ai.obteno.game.ui.dialog.permission;

import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;

public class UiDialogPermissionAsset extends DialogAsset {

    public UiDialogPermissionAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
