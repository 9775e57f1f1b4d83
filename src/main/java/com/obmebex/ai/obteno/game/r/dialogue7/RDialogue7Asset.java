/*
 * Adds nothing of its own; the constructor only hands the game to RDialogueAsset.
 */
package com.obmebex.ai.obteno.game.r.dialogue7;

import com.obmebex.ai.obteno.game.r.base.RDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RDialogue7Asset extends RDialogueAsset {

    public RDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
