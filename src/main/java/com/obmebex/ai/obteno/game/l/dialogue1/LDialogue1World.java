/*
 * Dialogue world typed to this package's game and asset; the constructor just forwards the asset
 * to LDialogueWorld.
 */
package com.obmebex.ai.obteno.game.l.dialogue1;

import com.obmebex.ai.obteno.game.l.base.LDialogueWorld;

/**
 * 管理单元逻辑
 *
 */
public class LDialogue1World extends LDialogueWorld<LDialogue1Game, LDialogue1Asset> {

    public LDialogue1World(LDialogue1Asset asset) {
		super(asset);
	}
}
