/*
 * Asset class for scene 3 that adds nothing of its own; its constructor only hands the game to
 * BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.b.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene3Asset extends BaseSceneAsrAsset {

    public BScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
