/*
 * Dialogue world for this lesson that leaves all base behaviour unchanged.
 */
package com.obmebex.ai.obteno.game.e.dialogue7;

import com.obmebex.ai.obteno.game.e.base.EDialogueWorld;

public class EDialogue7World extends EDialogueWorld<EDialogue7Game, EDialogue7Asset> {

    public EDialogue7World(EDialogue7Asset data) {
        super(data);
    }
}
