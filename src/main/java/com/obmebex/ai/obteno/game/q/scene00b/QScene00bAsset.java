/*
 * Passes the game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.q.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene00bAsset extends BaseSceneAsset {

    public QScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
