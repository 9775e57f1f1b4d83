/*
 * Asset holder for this scene; it only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene26Asset extends BaseSceneAsset {
    public LScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
