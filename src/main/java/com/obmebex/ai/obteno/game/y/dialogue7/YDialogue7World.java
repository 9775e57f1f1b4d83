/*
 * Supplies the dialogue world for this lesson; its prepare step only runs the inherited
 * preparation.
 */
package com.obmebex.ai.obteno.game.y.dialogue7;

import com.obmebex.ai.obteno.game.y.base.YDialogueWorld;

public class YDialogue7World extends YDialogueWorld<YDialogue7Game, YDialogue7Asset> {

	public YDialogue7World(YDialogue7Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

	}
}
