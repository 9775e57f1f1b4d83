/*
 * Gives scene 39c its own asset type by passing the game to BaseSceneAsset and adding nothing
 * else.
 */
package com.obmebex.ai.obteno.game.x.scene39c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene39cAsset extends BaseSceneAsset {

    public XScene39cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
