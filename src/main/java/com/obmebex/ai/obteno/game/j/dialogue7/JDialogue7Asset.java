/*
 * Adds nothing to JDialogueAsset; the constructor only passes the game up.
 */
package com.obmebex.ai.obteno.game.j.dialogue7;

import com.obmebex.ai.obteno.game.j.base.JDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JDialogue7Asset extends JDialogueAsset {

	public JDialogue7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
