/*
 * Adds nothing to BaseSceneAsset; its constructor only passes the owning game on.
 */
package com.obmebex.ai.obteno.game.t.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏素材管理
 */
public class TScene22Asset extends BaseSceneAsset {

    public TScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
