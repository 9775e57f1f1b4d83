/*
 * Asset holder for the oss test screen; it only passes the game to its base.
 */
package com.obmebex.ai.obteno.game.ui.test.oss;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestOssAsset extends BaseAsset {

    public UiTestOssAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
