/*
 * Adds nothing of its own; the constructor only hands the game to RDialogueAsset.
 */
package com.obmebex.ai.obteno.game.r.dialogue6;

import com.obmebex.ai.obteno.game.r.base.RDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RDialogue6Asset extends RDialogueAsset {

    public RDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
