/*
 * Game class for the c.chapter1finish scene, reached through a lazily created instance and naming
 * itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 游戏主类
 */
public class CChapter1finishGame extends BaseChapterFinishGame<CChapter1finishWorld, CChapter1finishAsset> {

	static private CChapter1finishGame instance;
	
	/**
	 * Created on the first call and reused afterwards.
	 */
	public static CChapter1finishGame getInstance() {
		if (instance == null) {
			instance = new CChapter1finishGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
