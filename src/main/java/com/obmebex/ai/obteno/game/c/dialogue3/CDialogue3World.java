/*
 * Ties the shared dialogue world base to this package's game and asset types and adds no behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.c.dialogue3;

import com.obmebex.ai.obteno.game.c.base.CDialogueWorld;

/**
 * 游戏世界
 * 
 */
public class CDialogue3World extends CDialogueWorld<CDialogue3Game, CDialogue3Asset> {

    public CDialogue3World(CDialogue3Asset asset) {
        super(asset);
    }

}
