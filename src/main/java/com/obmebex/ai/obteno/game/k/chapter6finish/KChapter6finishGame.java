/*
 * Chapter-six finish game, built on BaseChapterFinishGame, that reports this package's
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class KChapter6finishGame extends BaseChapterFinishGame<KChapter6finishWorld, KChapter6finishAsset> {
	
	private static KChapter6finishGame instance;
	
	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static KChapter6finishGame getInstance() {
		if(instance == null) {
			instance = new KChapter6finishGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
