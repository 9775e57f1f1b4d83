/*
 * Asset manager for scene 00c; all behaviour comes from BaseSceneAsset, which receives the game.
 */
package com.obmebex.ai.obteno.game.w.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene00cAsset extends BaseSceneAsset {

    /**
     * Defines an game-specific asset manager.
     */
    public WScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
