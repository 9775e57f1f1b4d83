/*
 * Binds ZDialogue7Game and ZDialogue7Asset to the base dialogue world; preparation runs only the
 * inherited onPrepare step.
 */
package com.obmebex.ai.obteno.game.z.dialogue7;

import com.obmebex.ai.obteno.game.z.base.ZDialogueWorld;

public class ZDialogue7World extends ZDialogueWorld<ZDialogue7Game, ZDialogue7Asset> {


    public ZDialogue7World(ZDialogue7Asset asset) {
        super(asset);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

    }

}
