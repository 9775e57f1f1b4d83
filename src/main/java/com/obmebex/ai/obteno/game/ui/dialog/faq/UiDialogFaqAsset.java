/*
 * Passes the game to BaseDialogAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.ui.dialog.faq;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiDialogFaqAsset extends BaseDialogAsset {
    public UiDialogFaqAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
