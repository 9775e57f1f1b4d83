/*
 * Asset holder for scene 26a; it passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.p.scene26a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene26aAsset extends BaseSceneAsset {

    public PScene26aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
