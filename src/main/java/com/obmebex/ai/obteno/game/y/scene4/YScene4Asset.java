/*
 * Asset holder for scene 4; all loading behaviour comes from BaseSceneAsset, which receives the
 * owning game.
 */
package com.obmebex.ai.obteno.game.y.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene4Asset extends BaseSceneAsset {

    public YScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
