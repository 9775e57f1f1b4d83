/*
 * Declares scene 4's sound effects as MUSIC entries, each with an id, a path and a note, and
 * stores them in the inherited data field.
 */
package com.obmebex.ai.obteno.game.n.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // bg_idle_water and bg_idle_boat_2, noted 背景循环, are the two ids NScene4World.start passes
        // to createAudio; run_in, transition_in, 1chong and 2weixian carry no path.
        JadeEffectInfo[] data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1chong", "MUSIC", "", ""),
                new JadeEffectInfo("2weixian", "MUSIC", "", ""),
        };

        this.data = data;
    }
}
