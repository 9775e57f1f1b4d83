/*
 * Asset holder for scene 26b that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene26bAsset extends BaseSceneAsset {

    public GScene26bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
