/*
 * Scene 46 asset holder that adds nothing to BaseSceneAsset beyond passing the game to it.
 */
package com.obmebex.ai.obteno.game.z.scene46;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene46Asset extends BaseSceneAsset {
    public ZScene46Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
