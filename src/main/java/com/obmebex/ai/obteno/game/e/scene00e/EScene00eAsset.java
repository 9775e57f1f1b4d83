/*
 * Asset holder for the scene that adds nothing to BaseSceneAsrAsset and only passes the game to
 * its constructor.
 */
package com.obmebex.ai.obteno.game.e.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene00eAsset extends BaseSceneAsrAsset {

    public EScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
