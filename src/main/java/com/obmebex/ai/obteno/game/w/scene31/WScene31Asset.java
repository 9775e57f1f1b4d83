/*
 * Gives scene w.scene31 its asset holder and adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene31Asset extends BaseSceneAsset {

    public WScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
