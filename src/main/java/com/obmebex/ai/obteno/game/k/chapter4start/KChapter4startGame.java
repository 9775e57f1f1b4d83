/*
 * Chapter-four start game, bound to its own world and asset types, that reports this package's
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class KChapter4startGame extends BaseChapterStartGame<KChapter4startWorld, KChapter4startAsset> {
	
	private static KChapter4startGame instance;
	
	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static KChapter4startGame getInstance() {
		if(instance == null) {
			instance = new KChapter4startGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
