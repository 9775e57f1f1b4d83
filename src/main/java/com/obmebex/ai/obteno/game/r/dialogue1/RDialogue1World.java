/*
 * World for dialogue 1 that keeps the shared dialogue world's preparation unchanged.
 */
package com.obmebex.ai.obteno.game.r.dialogue1;

import com.obmebex.ai.obteno.game.r.base.RDialogueWorld;

public class RDialogue1World extends RDialogueWorld<RDialogue1Game, RDialogue1Asset> {

    public RDialogue1World(RDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Runs the base preparation; unlike dialogue 2, nothing is adjusted afterward.
        super.onPrepare();

    }
    
}
