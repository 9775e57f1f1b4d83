/*
 * Asset manager for the first dialogue game. It only passes the game on to MDialogueAsset.
 */
package com.obmebex.ai.obteno.game.m.dialogue1;

import com.obmebex.ai.obteno.game.m.base.MDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏素材管理
 * 
 */
public class MDialogue1Asset extends MDialogueAsset {

	public MDialogue1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
