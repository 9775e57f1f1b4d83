/*
 * Scene asset holder that passes its game to BaseSceneAsset and adds nothing more.
 */
package com.obmebex.ai.obteno.game.x.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene23Asset extends BaseSceneAsset {
    public XScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
