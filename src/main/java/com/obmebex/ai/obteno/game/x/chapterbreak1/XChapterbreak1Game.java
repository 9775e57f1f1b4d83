/*
 * Game class for chapter break 1, kept as one shared instance and named by AssetInfo.TYPE from
 * this package.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class XChapterbreak1Game extends BaseChapterbreakGame<XChapterbreak1World, XChapterbreak1Asset> {

	private static XChapterbreak1Game instance;
	
	public static XChapterbreak1Game getInstance(){
		// The instance is created on the first call, and later calls return that same object.
		if(instance == null){
			instance = new XChapterbreak1Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
