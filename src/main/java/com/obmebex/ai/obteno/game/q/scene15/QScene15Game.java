/*
 * Entry point of scene 15, which binds its world and asset types to the base game and takes its
 * name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene15Game extends BaseSceneGame<QScene15World, QScene15Asset> {

    private static QScene15Game instance;
    
    /**
     * The first call builds one shared instance, and later calls return that same object.
     */
    public static QScene15Game getInstance() {
        if (instance == null) {
            instance = new QScene15Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
