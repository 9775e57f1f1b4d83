/*
 * World for the light-switch lesson, which keeps the shared dialogue world behaviour and, after
 * the base preparation, sets its raised position from the content position.
 */
package com.obmebex.ai.obteno.game.m.dialogue5;

import com.obmebex.ai.obteno.game.m.base.MDialogueWorld;

public class MDialogue5World extends MDialogueWorld<MDialogue5Game, MDialogue5Asset> {

	public MDialogue5World(MDialogue5Asset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// Assigned after super.onPrepare() returns, so it uses the content position as it stands
		// then; the offset is on y only, so content at (100, 200) gives (100, 530).
		this.raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
	}

}
