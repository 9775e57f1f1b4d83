/*
 * Sound effects for scene 12, keyed by name, each with MUSIC kind, a file path and a note. The
 * world loops bg_idle_forest_1 by this key, the same key and path that scene 11 uses.
 */
package com.obmebex.ai.obteno.game.d.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
            new JadeEffectInfo("action_4", "MUSIC", "", ""), 
            new JadeEffectInfo("action_5", "MUSIC", "", ""), 
            new JadeEffectInfo("dog_action_2", "MUSIC", "", ""), 
            new JadeEffectInfo("dog_action_3", "MUSIC", "", ""), 
            new JadeEffectInfo("dog_action_4", "MUSIC", "", ""), 
            new JadeEffectInfo("dog_action_5", "MUSIC", "", ""), 
            new JadeEffectInfo("dog_walk", "MUSIC", "", ""), 
            new JadeEffectInfo("fairy_appear", "MUSIC", "", ""), 
            new JadeEffectInfo("light_1", "MUSIC", "", ""), 
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
            new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
            new JadeEffectInfo("transition_out", "MUSIC", "", ""), 
            new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""), 
            new JadeEffectInfo("1aiya", "MUSIC", "", ""), 
            new JadeEffectInfo("2what", "MUSIC", "", ""), 
            new JadeEffectInfo("3a", "MUSIC", "", ""), 
            new JadeEffectInfo("0look", "MUSIC", "", "")
        };
    }
}
