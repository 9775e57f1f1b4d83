/*
 * Game entry point for scene 25. It hands out a lazily created shared instance and reports its
 * name from the asset table.
 */
package com.obmebex.ai.obteno.game.q.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene25Game extends BaseSceneGame<QScene25World, QScene25Asset>{
    private static QScene25Game instance;
    /**
     * The first call creates the instance and stores it; every later call returns that same stored
     * object.
     */
    public static QScene25Game getInstance(){
        if (instance == null) {
            instance = new QScene25Game();
        }
        return instance;
    }
    public QScene25Game(){

    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
