/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.d.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene23Asset extends BaseSceneAsset {

    public DScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
