/*
 * Asset class for scene 21. It adds nothing and only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene21Asset extends BaseSceneAsset {

    public UScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
