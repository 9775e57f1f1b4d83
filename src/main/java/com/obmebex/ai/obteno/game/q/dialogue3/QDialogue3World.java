/*
 * Dialogue3 world whose preparation only runs the shared base step and sets no raised position of
 * its own.
 */
package com.obmebex.ai.obteno.game.q.dialogue3;

import com.obmebex.ai.obteno.game.q.base.QDialogueWorld;

public class QDialogue3World extends QDialogueWorld<QDialogue3Game, QDialogue3Asset> {
    public QDialogue3World(QDialogue3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }
}
