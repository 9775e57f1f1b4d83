/*
 * Lists scene 00b's audio effects by key. Only bg_idle_wind and bg_idle_bird_1 carry file paths,
 * and those are the two that EScene00bWorld.start plays; the bird track takes the place of the
 * forest track used in scenes 00a and 00c.
 */
package com.obmebex.ai.obteno.game.e.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("here", "MUSIC", "", ""),
                new JadeEffectInfo("yi", "MUSIC", "", ""),

                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

        };
    }
}
