/*
 * Holds scene 31a's assets by handing the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.n.scene31a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene31aAsset extends BaseSceneAsset {

    public NScene31aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
