/*
 * Chapter-five finish game, built on BaseChapterFinishGame rather than the start base, that
 * reports this package's AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class KChapter5finishGame extends BaseChapterFinishGame<KChapter5finishWorld, KChapter5finishAsset> {
	
	private static KChapter5finishGame instance;
	
	/**
	 * A single instance is created lazily on the first call and reused afterwards.
	 */
	public static KChapter5finishGame getInstance() {
		if(instance == null) {
			instance = new KChapter5finishGame();
		}
		return instance;
	}
	
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
