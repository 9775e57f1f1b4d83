/*
 * A scene asset holder that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.g.scene4a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene4aAsset extends BaseSceneAsset {

    public GScene4aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
