/*
 * Game object for scene 25, reporting "s.scene25" from AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene25Game extends BaseSceneGame<SScene25World, SScene25Asset> {

    private static SScene25Game instance;

    /**
     * The first call creates the instance and every later call returns that same one.
     */
    public static SScene25Game getInstance() {
        if (instance == null) {
            instance = new SScene25Game();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
