/*
 * Dialogue4 world whose preparation only runs the shared base step and sets no raised position of
 * its own.
 */
package com.obmebex.ai.obteno.game.q.dialogue4;

import com.obmebex.ai.obteno.game.q.base.QDialogueWorld;

public class QDialogue4World extends QDialogueWorld<QDialogue4Game, QDialogue4Asset> {
    public QDialogue4World(QDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }
}
