/*
 * Asset holder for scene 28; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.p.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene28Asset extends BaseSceneAsset {

    public PScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
