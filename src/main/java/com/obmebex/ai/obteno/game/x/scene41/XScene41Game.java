/*
 * Provides one shared game object for scene 41, created lazily by getInstance. It reports
 * AssetInfo.TYPE as its name, which ties it to the scene's asset table.
 */
package com.obmebex.ai.obteno.game.x.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** X场景 （场景id=41） */

public class XScene41Game extends BaseSceneGame<XScene41World, XScene41Asset> {

	private static XScene41Game instance;

	public static XScene41Game getInstance() {
		if (instance == null) {
			instance = new XScene41Game();
		}
		return instance;
	}

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
