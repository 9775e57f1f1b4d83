/*
 * Registers this scene's sound effects by key, type, path and label; DScene15World plays
 * "touch_down_20" on each press and loops "bg_idle_bird_1" from start.
 */
package com.obmebex.ai.obteno.game.d.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Only touch_down_20 and bg_idle_bird_1 give a path and label, and the other entries leave
        // both empty; black_idle is the single SOUND entry, and every other one is MUSIC.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("black_idle", "SOUND", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("doubt", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1found", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),


        };
    }

}
