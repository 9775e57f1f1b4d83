/*
 * Scene asset holder that adds nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene4Asset extends BaseSceneAsset {

    public XScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
