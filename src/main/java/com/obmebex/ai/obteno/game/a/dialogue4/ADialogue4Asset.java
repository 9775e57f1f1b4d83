/*
 * Asset holder for the fourth dialogue lesson that only forwards the game to ADialogueAsset.
 */
package com.obmebex.ai.obteno.game.a.dialogue4;

import com.obmebex.ai.obteno.game.a.base.ADialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ADialogue4Asset extends ADialogueAsset {

    public ADialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
