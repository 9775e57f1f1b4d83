/*
 * Asset holder for the song game; it only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FSongAsset extends BaseSceneAsset {
    public FSongAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
