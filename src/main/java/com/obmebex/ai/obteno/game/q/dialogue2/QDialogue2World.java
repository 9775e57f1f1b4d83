/*
 * Dialogue2 world that also records a raised position when it prepares.
 */
package com.obmebex.ai.obteno.game.q.dialogue2;

import com.obmebex.ai.obteno.game.q.base.QDialogueWorld;

public class QDialogue2World extends QDialogueWorld<QDialogue2Game, QDialogue2Asset> {
    public QDialogue2World(QDialogue2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Runs after the base preparation: the raised position is the content position offset by 0
        // in x and 330 in y.
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
