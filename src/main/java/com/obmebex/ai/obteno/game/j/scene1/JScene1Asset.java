/*
 * A scene asset type that passes the game straight to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.j.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene1Asset extends BaseSceneAsset {

    public JScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
