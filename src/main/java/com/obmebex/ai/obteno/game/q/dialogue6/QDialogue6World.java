/*
 * Stage for this lesson; onPrepare only runs the QDialogueWorld preparation, so all stage
 * behaviour comes from the base class.
 */
package com.obmebex.ai.obteno.game.q.dialogue6;

import com.obmebex.ai.obteno.game.q.base.QDialogueWorld;

/**
 * Stage工程
 *
 */
public class QDialogue6World extends QDialogueWorld<QDialogue6Game, QDialogue6Asset> {

    public QDialogue6World(QDialogue6Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }
}
