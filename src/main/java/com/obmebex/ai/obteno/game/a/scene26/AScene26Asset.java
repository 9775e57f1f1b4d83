/*
 * Holds this scene's assets and adds nothing beyond passing the game to the base asset class.
 */
package com.obmebex.ai.obteno.game.a.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 配置游戏说需素材(必须)
 */
public class AScene26Asset extends BaseSceneAsset {
	public AScene26Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
