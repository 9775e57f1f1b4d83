/*
 * Effect list for the b song module; the constructor sets its data to an empty array.
 */
package com.obmebex.ai.obteno.game.b.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * b song资源清单 Game EffectInfo 
 *
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
