/*
 * Asset manager for this scene that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景资源管理
 */
public class TScene10Asset extends BaseSceneAsset {
    public TScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
