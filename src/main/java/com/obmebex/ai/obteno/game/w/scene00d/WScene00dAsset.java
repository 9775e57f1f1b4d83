/*
 * Asset manager for scene 00d, built on BaseSceneAsrAsset rather than BaseSceneAsset, adding no
 * behaviour.
 */
package com.obmebex.ai.obteno.game.w.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene00dAsset extends BaseSceneAsrAsset {

    /**
     * Defines an game-specific asset manager.
     */
    public WScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
