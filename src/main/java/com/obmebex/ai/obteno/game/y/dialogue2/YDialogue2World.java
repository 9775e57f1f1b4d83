/*
 * World for this lesson; its preparation only calls the shared dialogue world's own.
 */
package com.obmebex.ai.obteno.game.y.dialogue2;

import com.obmebex.ai.obteno.game.y.base.YDialogueWorld;

public class YDialogue2World extends YDialogueWorld<YDialogue2Game, YDialogue2Asset> {

	public YDialogue2World(YDialogue2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

	}
}
