/*
 * Passes the owning game unchanged to HDialogueAsset; this dialogue adds no asset settings of its
 * own.
 */
package com.obmebex.ai.obteno.game.h.dialogue4;

import com.obmebex.ai.obteno.game.h.base.HDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源配置
 */
public class HDialogue4Asset extends HDialogueAsset {

	public HDialogue4Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
