/*
 * Asset holder for scene 20 that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene20Asset extends BaseSceneAsset {

    public EScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
