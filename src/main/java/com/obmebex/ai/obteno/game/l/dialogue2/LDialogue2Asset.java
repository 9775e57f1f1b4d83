/*
 * Adds nothing to LDialogueAsset; the constructor only passes the game to the base.
 */
package com.obmebex.ai.obteno.game.l.dialogue2;

import com.obmebex.ai.obteno.game.l.base.LDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LDialogue2Asset extends LDialogueAsset {

	public LDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
