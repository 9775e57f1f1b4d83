/*
 * Asset loader for scene20c whose constructor only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene20c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 通用图集加载 (非代码部分).
 */
public class SScene20cAsset extends BaseSceneAsset {

    public SScene20cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
