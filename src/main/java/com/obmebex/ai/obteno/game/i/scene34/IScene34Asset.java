/*
 * Asset access for scene 34: it only passes the game to BaseSceneAsset and adds no members.
 */
package com.obmebex.ai.obteno.game.i.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset管理API。在Scene里可以引用到。
 */
public class IScene34Asset extends BaseSceneAsset {

	public IScene34Asset (JadeGame<?, ?> game) {
		super(game);
	}

}
