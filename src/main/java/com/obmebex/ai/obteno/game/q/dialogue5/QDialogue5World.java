/*
 * Stage for this lesson; onPrepare only runs the QDialogueWorld preparation, so all stage
 * behaviour comes from the base class.
 */
package com.obmebex.ai.obteno.game.q.dialogue5;

import com.obmebex.ai.obteno.game.q.base.QDialogueWorld;

/**
 * Stage工程
 *
 */
public class QDialogue5World extends QDialogueWorld<QDialogue5Game, QDialogue5Asset> {

    public QDialogue5World(QDialogue5Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }
}
