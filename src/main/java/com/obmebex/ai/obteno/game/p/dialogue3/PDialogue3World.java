/*
 * Ties the base dialogue world to PDialogue3Game and PDialogue3Asset, and leaves preparation
 * entirely to the base class.
 */
package com.obmebex.ai.obteno.game.p.dialogue3;

import com.obmebex.ai.obteno.game.p.base.PDialogueWorld;

public class PDialogue3World extends PDialogueWorld<PDialogue3Game,PDialogue3Asset> {

    public PDialogue3World(PDialogue3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

}
