/*
 * Shared dialogue world that also stores a raised content position during preparation.
 */
package com.obmebex.ai.obteno.game.i.dialogue6;

import com.obmebex.ai.obteno.game.i.base.IDialogueWorld;

public class IDialogue6World extends IDialogueWorld<IDialogue6Game, IDialogue6Asset> {

    public IDialogue6World(IDialogue6Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // Base preparation runs first; content at (0, 100) then yields a raised position of (0,
        // 430).
        super.onPrepare();

        // content location shifted up by 330
        raisedPosition = getContent().getPosition().add(0, 330);
    }
}
