/*
 * Asset holder for scene 3 that adds nothing; its constructor only passes the game on to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene3Asset extends BaseSceneAsset {

    public FScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
