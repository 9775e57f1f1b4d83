/*
 * Binds scene 12's asset manager to its game by passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 */
public class NScene12Asset extends BaseSceneAsset {
    public NScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
