/*
 * Lazily created single game object for the Z pronunciation lesson, reporting "z.pronunciation" as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.z.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class ZPronunciationGame extends BasePronunciationGame<ZPronunciationWorld, ZPronunciationAsset> {

	private static ZPronunciationGame instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static ZPronunciationGame getInstance() {

        if (instance == null) {
            instance = new ZPronunciationGame();
        }

        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
