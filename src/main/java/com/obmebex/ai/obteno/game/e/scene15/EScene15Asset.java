/*
 * Holds scene 15's assets: it passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.e.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene15Asset extends BaseSceneAsset {

    public EScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
