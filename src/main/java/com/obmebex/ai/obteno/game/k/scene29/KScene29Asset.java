/*
 * Scene asset holder that passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.k.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene29Asset extends BaseSceneAsset {

    public KScene29Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
