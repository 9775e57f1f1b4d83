/*
 * Adds nothing to BaseSceneAsset; the constructor only forwards the game to it.
 */
package com.obmebex.ai.obteno.game.c.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene28Asset extends BaseSceneAsset {

    public CScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
