/*
 * Asset holder for scene 31; it only passes the owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene31Asset extends BaseSceneAsset {

    public NScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
