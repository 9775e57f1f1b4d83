/*
 * Game class for chapter break 3, kept as one shared instance and named by AssetInfo.TYPE from
 * this package.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class XChapterbreak3Game extends BaseChapterbreakGame<XChapterbreak3World, XChapterbreak3Asset> {

	private static XChapterbreak3Game instance;
	
	public static XChapterbreak3Game getInstance(){
		// The instance is created on the first call, and later calls return that same object.
		if(instance == null){
			instance = new XChapterbreak3Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
