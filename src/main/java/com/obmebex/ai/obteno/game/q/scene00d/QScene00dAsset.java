/*
 * Asset holder for the scene; it adds nothing to BaseSceneAsrAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.q.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene00dAsset extends BaseSceneAsrAsset {

    public QScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
