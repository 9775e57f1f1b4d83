/*
 * Asset holder for the scene that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene4b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * G scene 4b 资源类
 */
public class GScene4bAsset extends BaseSceneAsset {

    public GScene4bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
