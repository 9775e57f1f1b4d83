/*
 * Declares an empty effect list, so the song game registers no sound effects.
 */
package com.obmebex.ai.obteno.game.h.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
