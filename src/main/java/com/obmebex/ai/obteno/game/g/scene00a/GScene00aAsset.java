/*
 * Asset holder for scene 00a. All of its loading behaviour comes from BaseSceneAsset, given the
 * owning game.
 */
package com.obmebex.ai.obteno.game.g.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源。
 */
public class GScene00aAsset extends BaseSceneAsset {

    public GScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
