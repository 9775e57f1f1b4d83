/*
 * Ties the shared dialogue world base to this package's game and asset types and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.c.dialogue4;

import com.obmebex.ai.obteno.game.c.base.CDialogueWorld;

/**
 * 游戏世界
 * 
 */
public class CDialogue4World extends CDialogueWorld<CDialogue4Game, CDialogue4Asset> {

    public CDialogue4World(CDialogue4Asset asset) {
        super(asset);
    }

}
