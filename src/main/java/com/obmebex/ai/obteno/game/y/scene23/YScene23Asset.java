/*
 * Asset holder for scene 23; its constructor only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene23Asset extends BaseSceneAsset {

    public YScene23Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
