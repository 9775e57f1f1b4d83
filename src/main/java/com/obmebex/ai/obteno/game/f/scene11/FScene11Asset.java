/*
 * Forwards the given JadeGame to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.f.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene11Asset extends BaseSceneAsset {

    public FScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
