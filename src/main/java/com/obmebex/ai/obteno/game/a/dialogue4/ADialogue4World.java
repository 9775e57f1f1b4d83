/*
 * World for the fourth lesson; it leaves shouldPlayGuide to ADialogueWorld instead of overriding
 * it.
 */
package com.obmebex.ai.obteno.game.a.dialogue4;

import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;

public class ADialogue4World extends ADialogueWorld<ADialogue4Game, ADialogue4Asset> {

    public ADialogue4World(ADialogue4Asset asset) {
        super(asset);
    }
}
