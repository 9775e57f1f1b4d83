/*
 * Passes the game handle up to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.a.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene7Asset extends BaseSceneAsset {

    public AScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
