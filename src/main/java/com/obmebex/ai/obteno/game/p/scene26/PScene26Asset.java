/*
 * Asset holder for scene 26 that adds nothing and passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene26Asset extends BaseSceneAsset {

    public PScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
