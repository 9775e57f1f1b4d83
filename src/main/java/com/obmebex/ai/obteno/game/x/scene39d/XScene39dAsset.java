/*
 * Gives scene 39d its own asset type by passing the game to BaseSceneAsset and adding nothing
 * else.
 */
package com.obmebex.ai.obteno.game.x.scene39d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene39dAsset extends BaseSceneAsset {

    public XScene39dAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
