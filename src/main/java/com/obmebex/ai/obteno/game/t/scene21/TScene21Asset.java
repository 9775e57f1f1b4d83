/*
 * Asset holder for scene 21; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.t.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene21Asset extends BaseSceneAsset {

    public TScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
