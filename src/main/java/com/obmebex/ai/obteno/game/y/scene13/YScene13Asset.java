/*
 * Scene 13 asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.y.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene13Asset extends BaseSceneAsset {

    public YScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
