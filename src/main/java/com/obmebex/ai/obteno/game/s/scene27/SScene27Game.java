/*
 * Game entry for scene 27 binding SScene27World and SScene27Asset; getInstance lazily creates one
 * shared instance, and getAssetType returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 躲避垃圾
 */
public class SScene27Game extends BaseSceneGame<SScene27World, SScene27Asset> {

	private static SScene27Game instance;

	public static SScene27Game getInstance(){
		if(instance == null){
			instance = new SScene27Game();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
