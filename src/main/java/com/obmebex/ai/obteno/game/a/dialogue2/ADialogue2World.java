/*
 * World for the second dialogue lesson that keeps ADialogueWorld's behaviour, except that it
 * always asks for the guide to play.
 */
package com.obmebex.ai.obteno.game.a.dialogue2;

import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;

public class ADialogue2World extends ADialogueWorld<ADialogue2Game, ADialogue2Asset> {

    public ADialogue2World(ADialogue2Asset asset) {
        super(asset);
    }

    @Override
    protected boolean shouldPlayGuide() {
        return true;
    }
}
