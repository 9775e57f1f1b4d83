/*
 * Scene asset holder that only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.scene28a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene28aAsset extends BaseSceneAsset {

    public EScene28aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
