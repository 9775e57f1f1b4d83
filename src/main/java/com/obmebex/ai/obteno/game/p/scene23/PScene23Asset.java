/*
 * Scene 23 asset holder; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene23Asset extends BaseSceneAsset {

    public PScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
