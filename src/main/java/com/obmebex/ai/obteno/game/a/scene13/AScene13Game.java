/*
 * Game class for this scene, tied to its world and asset types, with one shared instance and an
 * asset type read from AssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene13Game extends BaseSceneGame<AScene13World, AScene13Asset> {

    private static AScene13Game instance;

    /**
     * The instance is made on the first call and returned on each later call, so callers share one
     * object.
     */
    public static AScene13Game getInstance(){
        if (instance == null){
            instance = new AScene13Game();
        }
		return instance;
	}
    @Override
    public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
