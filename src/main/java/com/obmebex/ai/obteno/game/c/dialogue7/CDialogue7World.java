/*
 * Dialogue world that keeps the base behaviour unchanged and only hands its assets to
 * CDialogueWorld.
 */
package com.obmebex.ai.obteno.game.c.dialogue7;

import com.obmebex.ai.obteno.game.c.base.CDialogueWorld;

public class CDialogue7World extends CDialogueWorld<CDialogue7Game, CDialogue7Asset> {

    public CDialogue7World(CDialogue7Asset assets) {
        super(assets);
    }
}
