/*
 * Ties the chapter 6 finish world and asset types to BaseChapterFinishGame and reports
 * AssetInfo.TYPE as its asset type, so both values must change together.
 */
package com.obmebex.ai.obteno.game.j.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class JChapter6finishGame extends BaseChapterFinishGame<JChapter6finishWorld, JChapter6finishAsset> {


	/** ======================================== Field ======================================== */


	private static JChapter6finishGame instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static JChapter6finishGame getInstance(){
		if(instance == null){
			instance = new JChapter6finishGame();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
