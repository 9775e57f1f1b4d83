/*
 * The asset holder for scene 31, which only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene31Asset extends BaseSceneAsset {
    public SScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
