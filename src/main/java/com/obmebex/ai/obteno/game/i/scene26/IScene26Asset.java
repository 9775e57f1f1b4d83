/*
 * Asset holder for scene 26; it adds nothing to BaseSceneAsrAsset, the base it picks because this
 * scene runs a speech stage.
 */
package com.obmebex.ai.obteno.game.i.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene26Asset extends BaseSceneAsrAsset {

	public IScene26Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
