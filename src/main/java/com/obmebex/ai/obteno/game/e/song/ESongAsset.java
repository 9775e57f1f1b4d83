/*
 * Asset loader for the e.song game; all behaviour comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.e.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ESongAsset extends BaseSceneAsset{
    public ESongAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
