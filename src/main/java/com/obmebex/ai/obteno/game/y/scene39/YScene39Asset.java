/*
 * Asset holder for scene 39; all loading behaviour comes from BaseSceneAsset, which receives the
 * owning game.
 */
package com.obmebex.ai.obteno.game.y.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene39Asset extends BaseSceneAsset {

    public YScene39Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
