/*
 * World for this dialogue game; all behaviour comes from ADialogueWorld, which receives the asset
 * unchanged.
 */
package com.obmebex.ai.obteno.game.a.dialogue6;

import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;

public class ADialogue6World extends ADialogueWorld<ADialogue6Game, ADialogue6Asset> {

    public ADialogue6World(ADialogue6Asset asset) {
        super(asset);
    }
}
