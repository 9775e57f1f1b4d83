/*
 * Scene 14's asset type; it only hands the owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene14Asset extends BaseSceneAsset {

    public BScene14Asset(JadeGame<?,?> game) {
        super(game);
    }
}
