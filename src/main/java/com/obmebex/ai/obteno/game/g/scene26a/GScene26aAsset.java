/*
 * Asset holder for scene 26a that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene26aAsset extends BaseSceneAsset {

    public GScene26aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
