/*
 * Registers the sound effects of scene38 under keys, all of type MUSIC.
 */
package com.obmebex.ai.obteno.game.x.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
            new JadeEffectInfo("konglong_sound", "MUSIC", "", ""),
            new JadeEffectInfo("run_out", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }

}
