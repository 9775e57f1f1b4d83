/*
 * Keeps the base dialogue world and adds one raised position during preparation.
 */
package com.obmebex.ai.obteno.game.h.dialogue3;

import com.obmebex.ai.obteno.game.h.base.HDialogueWorld;

public class HDialogue3World extends HDialogueWorld<HDialogue3Game, HDialogue3Asset> {

    public HDialogue3World(HDialogue3Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Set after super.onPrepare(); the content position shifted 330 units along y, with x
        // unchanged.
        raisedPosition  = getContent().getPosition().add(0.0F, 330.0F);

    }


}
