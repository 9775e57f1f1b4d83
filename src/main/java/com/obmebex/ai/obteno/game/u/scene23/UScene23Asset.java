/*
 * Passes the game to BaseSceneAsset and adds no scene-23 behaviour of its own.
 */
package com.obmebex.ai.obteno.game.u.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene23Asset extends BaseSceneAsset {

    public UScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
