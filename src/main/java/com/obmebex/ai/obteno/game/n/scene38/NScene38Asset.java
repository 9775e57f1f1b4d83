/*
 * Asset store for scene 38; it adds nothing to BaseSceneAsset and only forwards the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.n.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 素材库
 */
public class NScene38Asset extends BaseSceneAsset {

    public NScene38Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
