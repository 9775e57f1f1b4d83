/*
 * Dialogue 1 world; only onPrepare extends QDialogueWorld.
 */
package com.obmebex.ai.obteno.game.q.dialogue1;

import com.obmebex.ai.obteno.game.q.base.QDialogueWorld;

public class QDialogue1World extends QDialogueWorld<QDialogue1Game, QDialogue1Asset> {

	public QDialogue1World(QDialogue1Asset symbol) {
		super(symbol);
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Runs after base preparation and adds 330 to the content position's y, leaving x
        // unchanged.
        raisedPosition = this.getContent().getPosition().add(0.0F, 330.0F);
    }
}
