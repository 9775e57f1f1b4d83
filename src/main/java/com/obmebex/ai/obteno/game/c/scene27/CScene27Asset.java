/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond passing the game up to it.
 */
package com.obmebex.ai.obteno.game.c.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene27Asset extends BaseSceneAsset {
    public CScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
