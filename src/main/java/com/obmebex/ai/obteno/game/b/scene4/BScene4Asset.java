/*
 * Declares an asset type for scene 4 that adds nothing to BaseSceneAsrAsset and only passes the
 * game to its constructor.
 */
package com.obmebex.ai.obteno.game.b.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene4Asset extends BaseSceneAsrAsset {
    public BScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
