/*
 * World for this lesson; its preparation only calls the shared dialogue world's own.
 */
package com.obmebex.ai.obteno.game.y.dialogue3;

import com.obmebex.ai.obteno.game.y.base.YDialogueWorld;

public class YDialogue3World extends YDialogueWorld<YDialogue3Game, YDialogue3Asset> {

	public YDialogue3World(YDialogue3Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

	}
}
