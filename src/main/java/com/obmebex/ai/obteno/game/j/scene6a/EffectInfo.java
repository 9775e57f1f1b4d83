/*
 * Registers seven named MUSIC effects for scene 6a, two of them with file paths.
 */
package com.obmebex.ai.obteno.game.j.scene6a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息类
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the two background loops have a path and a description, and JScene6aWorld.start
        // plays them by these exact names; the other five entries leave both fields empty.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_bird_2","MUSIC","/audio/effect/bg_idle_bird_2.mp3", "背景循环"),
            new JadeEffectInfo("boat_animation","MUSIC","", ""),
            new JadeEffectInfo("transition_in","MUSIC","", ""),
            new JadeEffectInfo("z_throw","MUSIC","",""),
            new JadeEffectInfo("1ok","MUSIC","",""),
            new JadeEffectInfo("2wow","MUSIC","",""),
        };
    }
}
