/*
 * Asset holder for scene 27; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.p.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene27Asset extends BaseSceneAsset {

    public PScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
