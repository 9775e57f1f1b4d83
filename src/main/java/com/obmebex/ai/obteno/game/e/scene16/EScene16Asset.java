/*
 * Holds scene 16's assets: it passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.e.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene16Asset extends BaseSceneAsset {

    public EScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
