/*
 * Lazily creates one shared game object for this level and reports this package's AssetInfo type
 * key as its asset type.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 关卡: k.chapterbreak3
 * 
 * 入口，相当于"main"函数，整个游戏从这里开始。这是游戏的根，底下管着很多world。同一时间只有一个world在运行。 大部分重要的函数，像是显示屏的变换，都是这里处理
 */
public class KChapterbreak3Game extends BaseChapterbreakGame<KChapterbreak3World, KChapterbreak3Asset> {

	private static KChapterbreak3Game instance;

	public static KChapterbreak3Game getInstance() {
		// The first call builds the instance, and later calls return that same object.
		if (instance == null) {
			instance = new KChapterbreak3Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
