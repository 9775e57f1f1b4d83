/*
 * Declares the sound effects for this scene, each as a key, the type MUSIC, a file path and a
 * description. The four entries described as background loops are the ones NScene7World.start
 * creates by key, and the last five entries have an empty path.
 */
package com.obmebex.ai.obteno.game.n.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源信息
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The constructor fills the inherited data array. createAudio is called with these keys, so
     * each key passed to it must match an entry here exactly.
     */
    public EffectInfo() {
        this.data = new JadeEffectInfo[] {

                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("boat_idle", "MUSIC", "/audio/effect/boat_idle.wav", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("1niubi", "MUSIC", "", ""),
                new JadeEffectInfo("4zfei", "MUSIC", "", ""),
                new JadeEffectInfo("5ok", "MUSIC", "", ""),
        };
    }


}
