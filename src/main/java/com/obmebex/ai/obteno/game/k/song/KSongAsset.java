/*
 * Forwards the game to BaseSceneAsset's constructor and declares nothing else of its own.
 */
package com.obmebex.ai.obteno.game.k.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * k 的资源类
 */
public class KSongAsset extends BaseSceneAsset {

    public KSongAsset(JadeGame<?,?> game) {
        super(game);
    }

}
