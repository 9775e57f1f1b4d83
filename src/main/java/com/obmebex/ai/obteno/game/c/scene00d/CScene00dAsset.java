/*
 * Asset holder for this scene that only passes the game to BaseSceneAsrAsset and adds nothing of
 * its own.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene00dAsset extends BaseSceneAsrAsset {

    public CScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
