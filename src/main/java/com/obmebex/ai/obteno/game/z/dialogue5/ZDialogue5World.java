/*
 * World for the fifth dialogue game whose onPrepare only runs the base preparation and, unlike
 * dialogue four, assigns no finalAudios.
 */
package com.obmebex.ai.obteno.game.z.dialogue5;

import com.obmebex.ai.obteno.game.z.base.ZDialogueWorld;

public class ZDialogue5World extends ZDialogueWorld<ZDialogue5Game, ZDialogue5Asset> {

    public ZDialogue5World(ZDialogue5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }

}
