/*
 * Declares the seven sounds for scene 36. Only bg_idle_water has a file and a background-loop
 * note, and DScene36World.start plays it by that name.
 */
package com.obmebex.ai.obteno.game.d.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("wind", "MUSIC", "", ""),
                new JadeEffectInfo("attack", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("1like", "MUSIC", "", ""),
        };
    }

}
