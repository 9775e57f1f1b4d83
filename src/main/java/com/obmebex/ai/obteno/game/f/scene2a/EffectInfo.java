/*
 * Declares this scene's three sound effects, each of kind MUSIC with empty path and note fields,
 * and stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.f.scene2a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[]{
            //@formatter:off
            new JadeEffectInfo("animation", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("1hi", "MUSIC", "", ""),
            //@formatter:on
        };
    }
}
