/*
 * World for dialogue 6, built from its DDialogue6Asset and handed unchanged to DDialogueWorld.
 */
package com.obmebex.ai.obteno.game.d.dialogue6;

import com.obmebex.ai.obteno.game.d.base.DDialogueWorld;

public class DDialogue6World extends DDialogueWorld<DDialogue6Game, DDialogue6Asset> {

    public DDialogue6World(DDialogue6Asset assetExpansion) {
        super(assetExpansion);
    }

}
