/*
 * Passes the game to BaseSceneAsset and adds nothing; all asset handling is inherited.
 */
package com.obmebex.ai.obteno.game.b.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene9Asset extends BaseSceneAsset {

    public BScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
