/*
 * Dialogue asset loader for this package; the constructor only passes the game to LDialogueAsset.
 */
package com.obmebex.ai.obteno.game.l.dialogue1;

import com.obmebex.ai.obteno.game.l.base.LDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载类
 *
 */
public class LDialogue1Asset extends LDialogueAsset {

	public LDialogue1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
