/*
 * Shared dialogue world that also stores a raised content position during preparation.
 */
package com.obmebex.ai.obteno.game.i.dialogue5;

import com.obmebex.ai.obteno.game.i.base.IDialogueWorld;

public class IDialogue5World extends IDialogueWorld<IDialogue5Game, IDialogue5Asset> {

    public IDialogue5World(IDialogue5Asset data) {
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
