/*
 * Asset holder for scene 16 that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene16Asset extends BaseSceneAsset {

    public NScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
