/*
 * World for dialogue 2, whose onPrepare adds nothing to the SDialogueWorld preparation.
 */
package com.obmebex.ai.obteno.game.s.dialogue2;

import com.obmebex.ai.obteno.game.s.base.SDialogueWorld;

/**
 * 说话练习：How is the weather?
 */
public class SDialogue2World extends SDialogueWorld<SDialogue2Game, SDialogue2Asset> {

    public SDialogue2World(SDialogue2Asset asset) {
        super(asset);
    }

    /**
     * Unlike dialogue 1, this method assigns no finalAudios array, so the field keeps whatever the
     * base preparation leaves.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
    }
}
