/*
 * Asset holder for the opening video game; its loading behavior comes entirely from BaseAsset.
 */
package com.obmebex.ai.obteno.game.intro.opening;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 开场视频加载资源
 *
 */
public class IntroOpeningAsset extends BaseAsset {

    public IntroOpeningAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
