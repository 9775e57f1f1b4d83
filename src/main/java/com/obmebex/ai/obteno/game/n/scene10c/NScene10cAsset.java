/*
 * Binds scene 10c's asset manager to its game by handing the game to BaseSceneAsset unchanged.
 */
package com.obmebex.ai.obteno.game.n.scene10c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 */
public class NScene10cAsset extends BaseSceneAsset {
    public NScene10cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
