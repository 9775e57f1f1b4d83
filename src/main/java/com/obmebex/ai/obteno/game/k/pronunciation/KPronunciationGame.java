/*
 * Lazily built singleton game for the K pronunciation lesson, whose asset key is read from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class KPronunciationGame extends BasePronunciationGame<KPronunciationWorld, KPronunciationAsset> {

	private static KPronunciationGame instance;
	
	public static KPronunciationGame getInstance () {
		if (instance == null) {
			instance = new KPronunciationGame();
		}
		
		return instance;
	}

	@Override
	public String getAssetType() {
		// Read on every call, so a reassigned TYPE shows up here.
		return AssetInfo.TYPE;
	}

}
