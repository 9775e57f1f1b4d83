/*
 * Scene asset holder that hands the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.b.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene29Asset extends BaseSceneAsset {

    public BScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
