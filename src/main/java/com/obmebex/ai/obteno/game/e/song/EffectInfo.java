/*
 * Empty effect table for e.song; data holds no entries.
 */
package com.obmebex.ai.obteno.game.e.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
        };
    }
}
