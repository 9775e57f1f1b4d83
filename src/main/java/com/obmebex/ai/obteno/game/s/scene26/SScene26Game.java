/*
 * Game entry for scene 26 binding SScene26World and SScene26Asset; getInstance lazily creates one
 * shared instance, and getAssetType returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene26Game extends BaseSceneGame<SScene26World, SScene26Asset> {

	private static SScene26Game instance;

	public static SScene26Game getInstance(){
		if(instance == null){
			instance = new SScene26Game();
		}
		return instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
