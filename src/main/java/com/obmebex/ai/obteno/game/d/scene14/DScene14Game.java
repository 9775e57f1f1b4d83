/*
 * Game class for scene 14, which ties DScene14World and DScene14Asset together through the base
 * class generics.
 */
package com.obmebex.ai.obteno.game.d.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene14Game extends BaseSceneGame<DScene14World, DScene14Asset> {

	private static DScene14Game instance;

	public static DScene14Game getInstance( ) {
		// The instance is created on the first call, and later calls return that same object.
		if ( instance == null ) {
			instance = new DScene14Game();
		}
		return instance;
	}

	@Override
	public String getAssetType( ) {
		return AssetInfo.TYPE;
	}
}
