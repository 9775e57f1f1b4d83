/*
 * Lazily created single instance of the scene-1 game. getInstance builds it on the first call and
 * returns the same object afterwards.
 */
package com.obmebex.ai.obteno.game.z.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene1Game extends BaseSceneGame<ZScene1World, ZScene1Asset> {

    private static ZScene1Game instance;

    public static ZScene1Game getInstance() {
        if (instance == null) {
            instance = new ZScene1Game();
        }
        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
