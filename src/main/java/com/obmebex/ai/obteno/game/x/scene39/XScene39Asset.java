/*
 * Passes the game to BaseSceneAsset and adds no behaviour of its own for scene39.
 */
package com.obmebex.ai.obteno.game.x.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene39Asset extends BaseSceneAsset {

    public XScene39Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
