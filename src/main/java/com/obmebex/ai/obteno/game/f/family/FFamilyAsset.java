/*
 * Asset type for the family game; it only passes the game to BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.f.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FFamilyAsset extends BaseFamilyGameAsset {
	
	public FFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
