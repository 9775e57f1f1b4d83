/*
 * Lists the sound effects scene 46 can play by name. Each has the MUSIC type, a file path and a
 * note.
 */
package com.obmebex.ai.obteno.game.c.scene46;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only zoom_9, bg_idle_snow and bgm_v1_89 give a file path. The world plays click and
        // cart_click on every cart pickup, starts bgm_v1_89 in round 1 and stops bg_idle_snow at
        // start.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("1_in", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("1_out", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("cart_click", "MUSIC", "", "点击旋转小车"),
                new JadeEffectInfo("cart_in", "MUSIC", "", ""),
                new JadeEffectInfo("click", "MUSIC", "", "点击旋转小车"),
                new JadeEffectInfo("jump_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_89", "MUSIC", "/audio/bgm/bgm_v1_89.mp3", "c_scene46_2_yangyang开始时开始，c_scene46_5_dad前结束"),
                new JadeEffectInfo("1thank", "MUSIC", "", ""),
                new JadeEffectInfo("2noproblem", "MUSIC", "", ""),
        };
    }
}
