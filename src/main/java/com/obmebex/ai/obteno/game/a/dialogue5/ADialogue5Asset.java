/*
 * Asset type for this dialogue game; it adds nothing to ADialogueAsset and only passes the owning
 * game up.
 */
package com.obmebex.ai.obteno.game.a.dialogue5;

import com.obmebex.ai.obteno.game.a.base.ADialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ADialogue5Asset extends ADialogueAsset {

    public ADialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
