/*
 * Lists the two music effects of scene 4 by key, each with empty path and note strings.
 */
package com.obmebex.ai.obteno.game.v.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Effect Loader
 */
public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {

        data = new JadeEffectInfo[]{
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1want", "MUSIC", "", ""),

        };

    }

}
