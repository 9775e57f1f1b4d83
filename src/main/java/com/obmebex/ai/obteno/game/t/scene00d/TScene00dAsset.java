/*
 * Asset holder for scene 00d. All loading behaviour comes from BaseSceneAsset, with the game
 * passed through unchanged.
 */
package com.obmebex.ai.obteno.game.t.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene00dAsset extends BaseSceneAsset {

    public TScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
