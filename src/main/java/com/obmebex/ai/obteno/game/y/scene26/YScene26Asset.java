/*
 * Scene asset class whose only behaviour is handing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene26Asset extends BaseSceneAsset {
    public YScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
