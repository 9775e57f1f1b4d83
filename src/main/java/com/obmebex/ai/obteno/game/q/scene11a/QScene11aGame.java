/*
 * Ties scene 11a's world and asset types into BaseSceneGame, exposes one shared, lazily created
 * instance, and names the game with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene11a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene11aGame extends BaseSceneGame<QScene11aWorld, QScene11aAsset> {

    private static QScene11aGame instance;

    public static QScene11aGame getInstance() {
        if (instance == null) {
            instance = new QScene11aGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
