/*
 * Asset holder for the username test screen; it adds nothing to BaseUiAsset and only passes the
 * game through.
 */
package com.obmebex.ai.obteno.game.ui.test.username;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestUsernameAsset extends BaseUiAsset {

    public UiTestUsernameAsset(JadeGame<?,?> game) {
        super(game);
    }
}
