/*
 * Runs the shared dialogue preparation, then sets raisedPosition from the content's position with
 * 330 added to y.
 */
package com.obmebex.ai.obteno.game.y.dialogue4;

import com.obmebex.ai.obteno.game.y.base.YDialogueWorld;

public class YDialogue4World extends YDialogueWorld<YDialogue4Game, YDialogue4Asset> {

	public YDialogue4World(YDialogue4Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// For example, content at (100, 200) gives a raised position of (100, 530).
		this.raisedPosition = getContent().getPosition().add(0.0F, 330.0F);

	}
}
