/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond passing the game to it.
 */
package com.obmebex.ai.obteno.game.c.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene2Asset extends BaseSceneAsset {

    public CScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
