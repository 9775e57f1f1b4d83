/*
 * Support 'more' screen assets; it only forwards the game to BaseUiAsset.
 */
package com.obmebex.ai.obteno.game.ui.support.more;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiSupportMoreAsset extends BaseUiAsset {
    
    public UiSupportMoreAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
