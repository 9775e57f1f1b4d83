/*
 * Asset holder for the dialogue test screen; it adds nothing beyond passing the game to
 * BaseUiAsset.
 */
package com.obmebex.ai.obteno.game.ui.test.dialogue;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestDialogueAsset extends BaseUiAsset {

    public UiTestDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
