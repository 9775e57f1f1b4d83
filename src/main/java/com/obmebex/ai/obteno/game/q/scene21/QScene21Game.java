/*
 * Single game object for scene 21, binding QScene21World to QScene21Asset.
 */
package com.obmebex.ai.obteno.game.q.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene21Game extends BaseSceneGame<QScene21World, QScene21Asset> {
    private static QScene21Game instance;

    /**
     * Builds the instance on the first call and returns that same one on every later call.
     */
    public static QScene21Game getInstance() {
        if(instance == null) {
            instance = new QScene21Game();
        }
        
        return instance;
    }

	@Override
	public String getGameName() {
        return AssetInfo.TYPE;
	}
}
