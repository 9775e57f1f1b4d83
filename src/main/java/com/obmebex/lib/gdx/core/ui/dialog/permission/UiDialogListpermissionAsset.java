/*
 * Asset holder for the permission-list dialog; it adds nothing to DialogAsset and only passes the
 * game to it.
 */
package com.obmebex.lib.gdx.core.ui.dialog.permission;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogListpermissionAsset extends DialogAsset {

    public UiDialogListpermissionAsset(DialogGame<?, ?> game) {
        super(game);
    }
}
