/*
 * Asset class for scene 23 that adds nothing to BaseSceneAsset and only passes the game up to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.t.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene23Asset extends BaseSceneAsset {

    public TScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
