/*
 * World for this dialogue game; all behaviour comes from ADialogueWorld, which receives the asset
 * unchanged.
 */
package com.obmebex.ai.obteno.game.a.dialogue5;

import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;

public class ADialogue5World extends ADialogueWorld<ADialogue5Game, ADialogue5Asset> {

    public ADialogue5World(ADialogue5Asset asset) {
        super(asset);
    }
}
