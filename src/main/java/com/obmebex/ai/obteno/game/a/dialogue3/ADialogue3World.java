/*
 * World for the third dialogue lesson that keeps ADialogueWorld's behaviour, except that it always
 * asks for the guide to play.
 */
package com.obmebex.ai.obteno.game.a.dialogue3;

import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;

public class ADialogue3World extends ADialogueWorld<ADialogue3Game, ADialogue3Asset> {

    public ADialogue3World(ADialogue3Asset asset) {
        super(asset);
    }

    @Override
    protected boolean shouldPlayGuide() {
        return true;
    }
}
