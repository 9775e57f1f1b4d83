/*
 * Scene asset class that passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.j.scene2b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene2bAsset extends BaseSceneAsset {

    public JScene2bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
