/*
 * Lazily creates one shared game on the first getInstance call, and reports AssetInfo.TYPE, read
 * on every call, as its asset type.
 */
package com.obmebex.ai.obteno.game.f.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class FPronunciationGame extends BasePronunciationGame<FPronunciationWorld, FPronunciationAsset> {
	
	private static FPronunciationGame instance;
	
	public static FPronunciationGame getInstance() {
		if (instance == null) {
			instance = new FPronunciationGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
