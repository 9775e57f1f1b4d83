/*
 * World for dialogue 2; unlike dialogue 1, it keeps DDialogueWorld's onPrepare and sets no closing
 * audios.
 */
package com.obmebex.ai.obteno.game.d.dialogue2;

import com.obmebex.ai.obteno.game.d.base.DDialogueWorld;

/**
 * 游戏世界
 */
public class DDialogue2World extends DDialogueWorld<DDialogue2Game, DDialogue2Asset> {

	public DDialogue2World(DDialogue2Asset asset) {
		super(asset);
	}
}
