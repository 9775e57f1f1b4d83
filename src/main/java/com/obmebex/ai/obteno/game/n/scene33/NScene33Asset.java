/*
 * Asset holder for this scene that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene33Asset extends BaseSceneAsset {

    public NScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
