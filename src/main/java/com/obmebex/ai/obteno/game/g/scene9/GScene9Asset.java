/*
 * Resource manager for scene9 that passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.g.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理器
 */
public class GScene9Asset extends BaseSceneAsset {

    public GScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
