/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene5Asset extends BaseSceneAsset {

    public BScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
