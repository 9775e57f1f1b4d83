/*
 * Game object for scene 24a, reporting "s.scene24a" from AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene24a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene24aGame extends BaseSceneGame<SScene24aWorld, SScene24aAsset> {

    private static SScene24aGame instance;

    /**
     * The first call creates the instance and every later call returns that same one.
     */
    public static SScene24aGame getInstance() {
        if (instance == null) {
            instance = new SScene24aGame();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
