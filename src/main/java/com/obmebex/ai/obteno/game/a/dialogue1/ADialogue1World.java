/*
 * World for dialogue1 that passes its asset to ADialogueWorld and overrides one hook.
 */
package com.obmebex.ai.obteno.game.a.dialogue1;

import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;

public class ADialogue1World extends ADialogueWorld<ADialogue1Game, ADialogue1Asset> {

    public ADialogue1World(ADialogue1Asset asset) {
        super(asset);
    }

    /**
     * Always returns true, so the base class's shouldPlayGuide check passes for this world.
     */
    @Override
    protected boolean shouldPlayGuide() {
        return true;
    }

}
