/*
 * Asset holder that adds nothing to the base dialogue asset and only hands the game to it.
 */
package com.obmebex.ai.obteno.game.i.dialogue2;

import com.obmebex.ai.obteno.game.i.base.IDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IDialogue2Asset extends IDialogueAsset {

    public IDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
