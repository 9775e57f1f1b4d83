/*
 * Scene asset holder that adds nothing to BaseSceneAsset; its constructor only passes the game
 * through.
 */
package com.obmebex.ai.obteno.game.s.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 */
public class SScene22aAsset extends BaseSceneAsset {

    public SScene22aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
