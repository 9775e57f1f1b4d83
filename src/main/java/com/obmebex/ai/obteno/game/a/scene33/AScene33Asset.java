/*
 * Holds this level's assets; it only passes the game to BaseSceneAsset and adds no members of its
 * own.
 */
package com.obmebex.ai.obteno.game.a.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 字母Aa，第33关Asset
 *
 */
public class AScene33Asset extends BaseSceneAsset {

    public AScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
