/*
 * Game class for chapter break 4, kept as one shared instance and named by AssetInfo.TYPE from
 * this package.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class XChapterbreak4Game extends BaseChapterbreakGame<XChapterbreak4World, XChapterbreak4Asset> {

	private static XChapterbreak4Game instance;
	
	public static XChapterbreak4Game getInstance(){
		// The instance is created on the first call, and later calls return that same object.
		if(instance == null){
			instance = new XChapterbreak4Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
