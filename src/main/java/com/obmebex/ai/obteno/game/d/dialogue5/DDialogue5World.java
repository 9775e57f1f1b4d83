/*
 * World for dialogue 5, built from its DDialogue5Asset and handed unchanged to DDialogueWorld.
 */
package com.obmebex.ai.obteno.game.d.dialogue5;

import com.obmebex.ai.obteno.game.d.base.DDialogueWorld;

public class DDialogue5World extends DDialogueWorld<DDialogue5Game, DDialogue5Asset> {

    public DDialogue5World(DDialogue5Asset assetExpansion) {
        super(assetExpansion);
    }

}
