/*
 * Game class for chapter break 5, kept as one shared instance and named by AssetInfo.TYPE from
 * this package.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class XChapterbreak5Game extends BaseChapterbreakGame<XChapterbreak5World, XChapterbreak5Asset> {

	private static XChapterbreak5Game instance;
	
	public static XChapterbreak5Game getInstance(){
		// The instance is created on the first call, and later calls return that same object.
		if(instance == null){
			instance = new XChapterbreak5Game();
		}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
