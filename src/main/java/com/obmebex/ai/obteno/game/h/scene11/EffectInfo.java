/*
 * Registers the scene11 sound effects by key, all of them of type MUSIC.
 */
package com.obmebex.ai.obteno.game.h.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_bird has a file path and a description. HScene11World.start() finds it by
        // that exact key through createSoundNamed and loops it. The other thirteen rows leave both
        // fields empty.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
              	new JadeEffectInfo ("2shield", "MUSIC", "", ""),
        			  new JadeEffectInfo ("3food", "MUSIC", "", ""),
        				new JadeEffectInfo ("4broom", "MUSIC", "", ""),
        				new JadeEffectInfo ("5found", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
        };
    }
}
