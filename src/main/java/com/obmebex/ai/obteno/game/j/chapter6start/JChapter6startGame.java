/*
 * Ties the chapter 6 start world and asset types to BaseChapterStartGame and returns
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.j.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class JChapter6startGame extends BaseChapterStartGame<JChapter6startWorld, JChapter6startAsset> {


	private static JChapter6startGame instance = null;
	/**
	 * Builds the instance on the first call and then returns the same object.
	 */
	public static JChapter6startGame getInstance(){
		if(instance == null){
			instance = new JChapter6startGame();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
