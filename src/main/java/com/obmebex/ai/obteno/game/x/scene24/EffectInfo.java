/*
 * Sound effect table for scene 24: every entry has a key, the type "MUSIC", a path (empty for four
 * keys) and a note. XScene24World.start starts bg_idle_forest_1, the looping background track, by
 * this key.
 */
package com.obmebex.ai.obteno.game.x.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 游戏音效信息 */
public class EffectInfo extends JadeEffectInfo {



    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("konglong_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("run_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
