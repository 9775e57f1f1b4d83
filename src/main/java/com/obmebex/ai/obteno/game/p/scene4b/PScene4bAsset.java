/*
 * Asset holder for scene 4b; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene4b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene4bAsset extends BaseSceneAsset {

    public PScene4bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
