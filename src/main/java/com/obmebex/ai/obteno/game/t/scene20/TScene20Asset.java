/*
 * Asset holder for scene 20; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.t.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene20Asset extends BaseSceneAsset {

    public TScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
