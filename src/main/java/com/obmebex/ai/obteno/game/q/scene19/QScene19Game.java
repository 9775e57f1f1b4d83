/*
 * Holds one lazily created game object for this scene, ties together its world and asset types,
 * and names the game by the scene id.
 */
package com.obmebex.ai.obteno.game.q.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene19Game extends BaseSceneGame<QScene19World, QScene19Asset> {

    private static QScene19Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static QScene19Game getInstance() {
        if (instance == null) {
            instance = new QScene19Game();
        }
        return instance;
    }

	@Override
	public String getGameName() {
        // Reads the shared TYPE field, so the name is "q.scene19" unless TYPE has been reassigned.
        return AssetInfo.TYPE;
    }
}
