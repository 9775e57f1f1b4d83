/*
 * Adds nothing to BaseSceneAsset beyond passing the game to its constructor.
 */
package com.obmebex.ai.obteno.game.c.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene36Asset extends BaseSceneAsset {

    public CScene36Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
