/*
 * Asset holder for the song test screen; it adds nothing to BaseUiAsset and passes the game
 * straight to it.
 */
package com.obmebex.ai.obteno.game.ui.test.song;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestSongAsset extends BaseUiAsset {
    public UiTestSongAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
