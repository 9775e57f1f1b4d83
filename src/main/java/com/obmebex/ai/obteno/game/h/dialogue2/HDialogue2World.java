/*
 * Keeps the base dialogue world and adds one raised position during preparation.
 */
package com.obmebex.ai.obteno.game.h.dialogue2;

import com.obmebex.ai.obteno.game.h.base.HDialogueWorld;

public class HDialogue2World extends HDialogueWorld<HDialogue2Game, HDialogue2Asset> {

    public HDialogue2World(HDialogue2Asset data) {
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
