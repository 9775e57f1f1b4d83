/*
 * Asset holder for the song game that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HSongAsset extends BaseSceneAsset {
    public HSongAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
