/*
 * World for dialogue1, typed to this package's game and asset.
 */
package com.obmebex.ai.obteno.game.z.dialogue1;

import com.obmebex.ai.obteno.game.z.base.ZDialogueWorld;

public class ZDialogue1World extends ZDialogueWorld<ZDialogue1Game, ZDialogue1Asset> {

    public ZDialogue1World(ZDialogue1Asset asset) {
        super(asset);
    }

    /**
     * Only runs ZDialogueWorld's preparation and adds no steps of its own.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
    }

}
