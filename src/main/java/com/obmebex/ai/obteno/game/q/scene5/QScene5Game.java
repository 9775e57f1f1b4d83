/*
 * Single game object that pairs QScene5World with QScene5Asset and reports AssetInfo.TYPE as its
 * name.
 */
package com.obmebex.ai.obteno.game.q.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene5Game extends BaseSceneGame<QScene5World, QScene5Asset> {

    private static QScene5Game instance;

    /**
     * Creates the instance on the first call and hands back that same object afterwards.
     */
    public static QScene5Game getInstance() {
        if (instance == null) {
            instance = new QScene5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
