/*
 * Asset holder for scene 12b that passes the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.q.scene12b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene12bAsset extends BaseSceneAsset {

    public QScene12bAsset (JadeGame<?, ?> game) {
        super(game);
    }
}
