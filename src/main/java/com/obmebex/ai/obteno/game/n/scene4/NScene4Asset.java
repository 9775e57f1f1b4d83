/*
 * Asset store for scene 4; it adds nothing to BaseSceneAsset and only forwards the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.n.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 素材库
 */
public class NScene4Asset extends BaseSceneAsset {

    public NScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
