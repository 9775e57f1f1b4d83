/*
 * Provides one shared game object for scene 40, created lazily by getInstance. It reports
 * AssetInfo.TYPE as its name, which ties it to the scene's asset table.
 */
package com.obmebex.ai.obteno.game.x.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** X场景 （场景id=40） */

public class XScene40Game extends BaseSceneGame<XScene40World, XScene40Asset> {

	private static XScene40Game instance;

	public static XScene40Game getInstance() {
		if (instance == null) {
			instance = new XScene40Game();
		}
		return instance;
	}

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
