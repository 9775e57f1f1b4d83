/*
 * Lists scene 32's sound effects by name. Two entries carry file paths: "yy_action_1" and the
 * "bg_idle_snow" loop that CScene32World.start plays.
 */
package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // "1_fail" and "1_match" have the same tag-plus-suffix form as the scene track animations
        // CScene32World plays for a slot tagged 1.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("gem_hint", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action_1", "MUSIC", "/audio/effect/yy_action_1.mp3", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", "")
        };
    }
}
