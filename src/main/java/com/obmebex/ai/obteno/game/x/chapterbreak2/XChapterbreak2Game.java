/*
 * Game class for chapter break 2, kept as one shared instance and named by AssetInfo.TYPE from
 * this package.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class XChapterbreak2Game extends BaseChapterbreakGame<XChapterbreak2World, XChapterbreak2Asset> {

	private static XChapterbreak2Game instance;
	
	public static XChapterbreak2Game getInstance(){
		// The instance is created on the first call, and later calls return that same object.
		if(instance == null){
			instance = new XChapterbreak2Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
