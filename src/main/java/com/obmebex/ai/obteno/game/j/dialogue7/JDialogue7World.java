/*
 * Ties JDialogueWorld to this package's game and asset types; passes assets upward.
 */
package com.obmebex.ai.obteno.game.j.dialogue7;

import com.obmebex.ai.obteno.game.j.base.JDialogueWorld;

public class JDialogue7World extends JDialogueWorld<JDialogue7Game, JDialogue7Asset> {

	public JDialogue7World(JDialogue7Asset assets) {
		super(assets);
	}
}
