/*
 * Keeps one lazily created game object, typed on OFamily2World and OFamily2Asset. It reads its
 * asset type from AssetInfo.TYPE on each call.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class OFamily2Game extends BaseFamilyGameGame<OFamily2World, OFamily2Asset> {

	private static OFamily2Game instance;

	public static OFamily2Game getInstance() {
        if (instance == null) {
            instance = new OFamily2Game();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
