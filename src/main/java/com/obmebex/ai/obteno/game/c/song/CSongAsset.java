/*
 * Passes the owning game to BaseSceneAsset and declares nothing of its own.
 */
package com.obmebex.ai.obteno.game.c.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CSongAsset extends BaseSceneAsset {

    public CSongAsset(JadeGame<?, ?> game) {
        super(game);
    }



}
