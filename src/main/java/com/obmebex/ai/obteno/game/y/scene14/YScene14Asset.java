/*
 * Scene 14 asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.y.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene14Asset extends BaseSceneAsset {

    public YScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
