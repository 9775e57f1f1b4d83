/*
 * Asset holder for k.scene23; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene23Asset extends BaseSceneAsset {

    public KScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
