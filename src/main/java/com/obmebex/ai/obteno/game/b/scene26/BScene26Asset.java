/*
 * Asset holder for scene 26 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene26Asset extends BaseSceneAsset {

    public BScene26Asset(JadeGame<?, ?> jade) {
        super(jade);
    }

}
