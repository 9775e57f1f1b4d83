/*
 * Dialogue7 world, which overrides nothing, so FDialogueWorld's onPrepare runs unchanged.
 */
package com.obmebex.ai.obteno.game.f.dialogue7;

import com.obmebex.ai.obteno.game.f.base.FDialogueWorld;

public class FDialogue7World extends FDialogueWorld<FDialogue7Game, FDialogue7Asset> {

    public FDialogue7World(FDialogue7Asset asset) {
        super(asset);
    }
}
