/*
 * Provides one shared game object for scene 5, created lazily by getInstance. It reports
 * AssetInfo.TYPE as its name, which ties it to the scene's asset table.
 */
package com.obmebex.ai.obteno.game.x.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** X场景：找找X精灵 （场景id=5） */

public class XScene5Game extends BaseSceneGame<XScene5World, XScene5Asset> {

	private static XScene5Game instance;

	public static XScene5Game getInstance() {
		if (instance == null) {
			instance = new XScene5Game();
		}
		return instance;
	}

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
