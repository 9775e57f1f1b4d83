/*
 * Scene 3 asset holder that adds nothing to BaseSceneAsset beyond passing the game to it.
 */
package com.obmebex.ai.obteno.game.x.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene3Asset extends BaseSceneAsset {

    public XScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
