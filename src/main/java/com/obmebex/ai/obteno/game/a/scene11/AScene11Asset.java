/*
 * Scene asset that only forwards the game to the base scene asset.
 */
package com.obmebex.ai.obteno.game.a.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene11Asset extends BaseSceneAsset {

    public AScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
