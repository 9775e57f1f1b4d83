/*
 * Scene-five asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene5Asset extends BaseSceneAsset {

    public TScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
