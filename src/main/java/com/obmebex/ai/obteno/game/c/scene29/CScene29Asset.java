/*
 * Adds nothing to BaseSceneAsset; the constructor only forwards the game to it.
 */
package com.obmebex.ai.obteno.game.c.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene29Asset extends BaseSceneAsset {

    public CScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
