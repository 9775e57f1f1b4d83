/*
 * Runs the base dialogue world preparation, then derives raisedPosition from the content's
 * position plus 330 on the y axis.
 */
package com.obmebex.ai.obteno.game.l.dialogue7;

import com.obmebex.ai.obteno.game.l.base.LDialogueWorld;

public class LDialogue7World extends LDialogueWorld<LDialogue7Game, LDialogue7Asset> {

    public LDialogue7World(LDialogue7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Example: content at (100, 200) gives raisedPosition (100, 530).
        raisedPosition = getContent().getPosition().add(0, 330);
    }

}
