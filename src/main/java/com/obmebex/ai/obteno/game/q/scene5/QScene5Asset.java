/*
 * Asset holder for scene 5; its constructor only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.q.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene5Asset extends BaseSceneAsset {

    public QScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
