/*
 * Ties the chapter 5 start world and asset types to BaseChapterStartGame and returns
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.j.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class JChapter5startGame extends BaseChapterStartGame<JChapter5startWorld, JChapter5startAsset> {


	private static JChapter5startGame instance = null;
	/**
	 * Builds the instance on the first call and then returns the same object.
	 */
	public static JChapter5startGame getInstance(){
		if(instance == null){
			instance = new JChapter5startGame();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
