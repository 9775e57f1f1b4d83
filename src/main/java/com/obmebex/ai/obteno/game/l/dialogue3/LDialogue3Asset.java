/*
 * Adds nothing to LDialogueAsset; the constructor only passes the game to the base.
 */
package com.obmebex.ai.obteno.game.l.dialogue3;

import com.obmebex.ai.obteno.game.l.base.LDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LDialogue3Asset extends LDialogueAsset {

	public LDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
