/*
 * Asset holder whose constructor only forwards the game to BaseSceneAsset, adding nothing else.
 */
package com.obmebex.ai.obteno.game.a.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理器
 */
public class AScene10Asset extends BaseSceneAsset {
    public AScene10Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
