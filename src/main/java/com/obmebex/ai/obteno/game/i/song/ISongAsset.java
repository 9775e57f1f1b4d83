/*
 * Asset holder for the i.song game; all of its loading behavior comes from BaseSceneAsset, which
 * is given the game.
 */
package com.obmebex.ai.obteno.game.i.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * i 发音 讲座资源
 */
public class ISongAsset extends BaseSceneAsset {

    public ISongAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
