/*
 * Scene 17 asset class that adds nothing to BaseSceneAsset beyond passing in the game.
 */
package com.obmebex.ai.obteno.game.z.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene17Asset extends BaseSceneAsset {

    public ZScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
