/*
 * Entry point of scene 16, which binds its world and asset types to the base game and takes its
 * name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene16Game extends BaseSceneGame<QScene16World, QScene16Asset> {

    private static QScene16Game instance;
    
    /**
     * The first call builds one shared instance, and later calls return that same object.
     */
    public static QScene16Game getInstance() {
        if (instance == null) {
            instance = new QScene16Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
