/*
 * Runs the base dialogue world preparation, then derives raisedPosition from the content's
 * position plus 330 on the y axis.
 */
package com.obmebex.ai.obteno.game.l.dialogue6;

import com.obmebex.ai.obteno.game.l.base.LDialogueWorld;

public class LDialogue6World extends LDialogueWorld<LDialogue6Game, LDialogue6Asset> {

    public LDialogue6World(LDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Example: content at (100, 200) gives raisedPosition (100, 530).
        raisedPosition = getContent().getPosition().add(0, 330);
    }

}
