/*
 * Asset loader for scene20d whose constructor only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene20d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 通用图集加载 (非代码部分).
 */
public class SScene20dAsset extends BaseSceneAsset {

    public SScene20dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
