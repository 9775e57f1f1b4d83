/*
 * Asset holder for scene 26; its constructor only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.q.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QScene26Asset extends BaseSceneAsset {

    public QScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
