/*
 * Adds nothing to BaseSceneAsset and only hands the game to the base constructor.
 */
package com.obmebex.ai.obteno.game.y.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene33Asset extends BaseSceneAsset {
    public YScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
