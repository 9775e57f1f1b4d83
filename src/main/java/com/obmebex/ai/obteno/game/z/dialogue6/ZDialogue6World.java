/*
 * World for the sixth dialogue game whose onPrepare only runs the base preparation and, unlike
 * dialogue four, assigns no finalAudios.
 */
package com.obmebex.ai.obteno.game.z.dialogue6;

import com.obmebex.ai.obteno.game.z.base.ZDialogueWorld;

public class ZDialogue6World extends ZDialogueWorld<ZDialogue6Game, ZDialogue6Asset> {

    public ZDialogue6World(ZDialogue6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }

}
