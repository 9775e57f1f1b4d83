/*
 * Asset holder for this scene; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene20b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene20bAsset extends BaseSceneAsset {

    public SScene20bAsset(JadeGame<?,?> game) {
        super(game);
    }
}
