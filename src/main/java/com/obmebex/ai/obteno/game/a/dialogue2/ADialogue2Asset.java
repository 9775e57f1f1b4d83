/*
 * Asset holder for the second dialogue lesson that only forwards the game to ADialogueAsset.
 */
package com.obmebex.ai.obteno.game.a.dialogue2;

import com.obmebex.ai.obteno.game.a.base.ADialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ADialogue2Asset extends ADialogueAsset {

    public ADialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
