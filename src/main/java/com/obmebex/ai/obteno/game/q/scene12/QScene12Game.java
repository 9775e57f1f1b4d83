/*
 * A single shared game object for this scene, created on the first getInstance call, that uses
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.q.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene12Game extends BaseSceneGame<QScene12World, QScene12Asset> {

    private static QScene12Game instance;

    public static QScene12Game getInstance() {
        // Later calls reuse the first instance.
        if (instance == null) {
            instance = new QScene12Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
