/*
 * Family game asset holder that adds nothing beyond the shared family asset base.
 */
package com.obmebex.ai.obteno.game.e.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EFamilyAsset extends BaseFamilyGameAsset {

	public EFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
