/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only passes the game on.
 */
package com.obmebex.ai.obteno.game.r.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene5Asset extends BaseSceneAsset {

    public RScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
