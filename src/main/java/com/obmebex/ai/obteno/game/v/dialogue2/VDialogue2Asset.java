/*
 * Adds nothing to VDialogueAsset; it only passes the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.v.dialogue2;

import com.obmebex.ai.obteno.game.v.base.VDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 */
public class VDialogue2Asset extends VDialogueAsset {

	public VDialogue2Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
