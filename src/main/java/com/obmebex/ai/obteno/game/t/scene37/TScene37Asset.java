/*
 * Asset holder for scene 37; it adds nothing and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene37Asset extends BaseSceneAsset {

    public TScene37Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
