/*
 * Lists scene 12's sound effects. The three bg_idle keys are the ones NScene12World.start passes
 * to createAudio; the other two keys are not named in the world's code.
 */
package com.obmebex.ai.obteno.game.n.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频配置列表
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The three background entries match scene 10c's keys and paths.
     */
    public EffectInfo() {
        // @formatter:off
        data = new JadeEffectInfo[] { 
                
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                
                
                new JadeEffectInfo("1xiaofenwwei", "MUSIC", "", ""),
                    
        };
        // @formatter:on
    }
}
