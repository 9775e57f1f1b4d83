/*
 * Asset manager for this scene, with nothing of its own; it only passes the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene13a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 该类为k_s13a的资源管理类。
 */
public class KScene13aAsset extends BaseSceneAsset {

    public KScene13aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
