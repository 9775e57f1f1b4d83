/*
 * Dialogue world that lets NDialogueWorld prepare first, then stores in raisedPosition a content
 * position raised 330 units from where the content sits.
 */
package com.obmebex.ai.obteno.game.n.dialogue1;

import com.obmebex.ai.obteno.game.n.base.NDialogueWorld;

public class NDialogue1World extends NDialogueWorld<NDialogue1Game, NDialogue1Asset> {

	public NDialogue1World(NDialogue1Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// position of the content shifted up by 330
		raisedPosition = getContent().getPosition().add(0f, 330f);
	}
}
