/*
 * Scene 19's asset manager; it only passes the game to BaseSceneAsset and adds nothing further.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 */
public class UScene19Asset extends BaseSceneAsset {

    public UScene19Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
