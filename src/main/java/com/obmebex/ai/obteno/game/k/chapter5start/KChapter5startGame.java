/*
 * Chapter-five start game, tied to its world and asset types, that reports this package's
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class KChapter5startGame extends BaseChapterStartGame<KChapter5startWorld, KChapter5startAsset> {
	
	private static KChapter5startGame instance;
	
	/**
	 * The instance is built on the first call, and every later call returns that same object.
	 */
	public static KChapter5startGame getInstance() {
		if(instance == null) {
			instance = new KChapter5startGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
