/*
 * Asset holder for scene 00e. All loading behaviour comes from BaseSceneAsset, with the game
 * passed through unchanged.
 */
package com.obmebex.ai.obteno.game.t.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene00eAsset extends BaseSceneAsset {

    public TScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
