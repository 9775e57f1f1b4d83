/*
 * Ties the base dialogue world to PDialogue2Game and PDialogue2Asset, and leaves preparation
 * entirely to the base class.
 */
package com.obmebex.ai.obteno.game.p.dialogue2;

import com.obmebex.ai.obteno.game.p.base.PDialogueWorld;

public class PDialogue2World extends PDialogueWorld<PDialogue2Game,PDialogue2Asset> {

    public PDialogue2World(PDialogue2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

}
