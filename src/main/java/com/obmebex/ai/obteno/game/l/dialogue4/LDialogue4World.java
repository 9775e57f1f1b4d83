/*
 * Extends LDialogueWorld and, on prepare, sets raisedPosition to the content position shifted by
 * 330 on y.
 */
package com.obmebex.ai.obteno.game.l.dialogue4;

import com.obmebex.ai.obteno.game.l.base.LDialogueWorld;

public class LDialogue4World extends LDialogueWorld<LDialogue4Game, LDialogue4Asset> {

	public LDialogue4World(LDialogue4Asset asset) {
		super(asset);
	}


    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // Runs after super.onPrepare; for example, content at (100, 50) gives (100, 380).
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
