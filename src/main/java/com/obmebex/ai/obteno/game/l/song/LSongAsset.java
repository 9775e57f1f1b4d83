/*
 * Asset holder for this set; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LSongAsset extends BaseSceneAsset {
    public LSongAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
