/*
 * Asset holder for this scene; it only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene5Asset extends BaseSceneAsset {
    public PScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
