/*
 * Asset holder for the delete-account dialog; it only hands its game to BaseDialogAsset.
 */
package com.obmebex.ai.obteno.game.ui.dialog.deleteaccount;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogDeleteaccountAsset extends BaseDialogAsset {

    public UiDialogDeleteaccountAsset(DialogGame<?, ?> game) {
        super(game);
    }
}
