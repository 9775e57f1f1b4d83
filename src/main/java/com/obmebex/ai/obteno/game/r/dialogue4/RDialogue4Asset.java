/*
 * Subclass of RDialogueAsset that only hands the JadeGame to the base constructor and adds no
 * behavior.
 */
package com.obmebex.ai.obteno.game.r.dialogue4;

import com.obmebex.ai.obteno.game.r.base.RDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RDialogue4Asset extends RDialogueAsset {

    public RDialogue4Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
