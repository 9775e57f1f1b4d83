/*
 * Gives scene 23 its own asset type for NScene23Game's generics and adds nothing to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene23Asset extends BaseSceneAsset {

	public NScene23Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
