/*
 * Singleton game for scene 18 that pairs QScene18World with QScene18Asset and reports its name as
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene18Game extends BaseSceneGame<QScene18World, QScene18Asset> {

    private static QScene18Game instance;

    /**
     * Builds the instance on the first call and returns that same one on every later call.
     */
    public static QScene18Game getInstance() {
        if (instance == null) {
            instance = new QScene18Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
