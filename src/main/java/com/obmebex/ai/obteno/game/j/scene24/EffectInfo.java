/*
 * Declares the sound effects for scene 24, each as a name, the type "MUSIC", a path and a
 * description. Only "bg_idle_water" has a path and a description. JScene24World.start fetches it
 * by name with getMediaByName and plays it.
 */
package com.obmebex.ai.obteno.game.j.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Every entry except the first leaves its path and description empty. Any of these played
        // by name would therefore have no file of its own given here.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_walk", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("petrochemical", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_13", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_walk_1", "MUSIC", "", ""),
                new JadeEffectInfo("magic_disappear_8", "MUSIC", "", ""),
                new JadeEffectInfo("transition_4", "MUSIC", "", ""),
        };
    }
}
