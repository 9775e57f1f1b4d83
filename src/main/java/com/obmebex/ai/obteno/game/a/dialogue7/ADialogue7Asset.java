/*
 * Asset type for this dialogue game; it adds nothing to ADialogueAsset and only passes the owning
 * game up.
 */
package com.obmebex.ai.obteno.game.a.dialogue7;

import com.obmebex.ai.obteno.game.a.base.ADialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ADialogue7Asset extends ADialogueAsset {

    public ADialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
