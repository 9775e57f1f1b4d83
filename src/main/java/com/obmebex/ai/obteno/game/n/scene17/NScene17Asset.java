/*
 * Asset holder for scene 17 that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene17Asset extends BaseSceneAsset {

    public NScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
