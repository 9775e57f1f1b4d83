/*
 * Scene-14 asset holder that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.x.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene14Asset extends BaseSceneAsset {

    public XScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
