/*
 * Supplies one shared scene game, typed to this scene's world and asset classes, and builds it
 * lazily on the first request.
 */
package com.obmebex.ai.obteno.game.q.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene20Game extends BaseSceneGame<QScene20World, QScene20Asset>
{
    private static QScene20Game instance;

    public static QScene20Game getInstance()
    {
        // Created once; later calls return the same object.
        if (instance == null)
        {
            instance = new QScene20Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
