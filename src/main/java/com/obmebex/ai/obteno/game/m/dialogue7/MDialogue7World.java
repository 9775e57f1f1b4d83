/*
 * Dialogue7 world that passes its asset object straight to MDialogueWorld and adds no behaviour of
 * its own.
 */
package com.obmebex.ai.obteno.game.m.dialogue7;

import com.obmebex.ai.obteno.game.m.base.MDialogueWorld;

public class MDialogue7World extends MDialogueWorld<MDialogue7Game, MDialogue7Asset> {

    public MDialogue7World(MDialogue7Asset assetm) {
        super(assetm);
    }

}
