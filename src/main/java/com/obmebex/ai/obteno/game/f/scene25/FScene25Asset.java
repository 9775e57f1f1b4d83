/*
 * Scene asset holder that adds nothing to BaseSceneAsset except binding it to a game.
 */
package com.obmebex.ai.obteno.game.f.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene25Asset extends BaseSceneAsset {

    public FScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
