/*
 * Gives scene w.scene30 its asset holder, passing the game straight to BaseSceneAsrAsset.
 */
package com.obmebex.ai.obteno.game.w.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene30Asset extends BaseSceneAsrAsset {

    public WScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
