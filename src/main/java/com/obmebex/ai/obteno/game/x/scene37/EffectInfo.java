/*
 * Lists this scene's sound effects. XScene37World.start passes only bg_idle_night, the labelled
 * entry, to createAudio.
 */
package com.obmebex.ai.obteno.game.x.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("konglong_appear", "MUSIC","", ""),
                new JadeEffectInfo("yy_appear", "MUSIC","", ""),
        };
    }
}
