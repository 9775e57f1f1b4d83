/*
 * Adds nothing of its own; the constructor only hands the game to RDialogueAsset.
 */
package com.obmebex.ai.obteno.game.r.dialogue5;

import com.obmebex.ai.obteno.game.r.base.RDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RDialogue5Asset extends RDialogueAsset {

    public RDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
