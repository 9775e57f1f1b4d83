/*
 * Typed asset holder for scene 21 that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene21Asset extends BaseSceneAsset {

    public YScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
