/*
 * Subclass of BaseFamilyGameAsset that adds nothing; its constructor hands the given JadeGame to
 * the base class.
 */
package com.obmebex.ai.obteno.game.f.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理
 */
public class FFamily2Asset extends BaseFamilyGameAsset {

	public FFamily2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
