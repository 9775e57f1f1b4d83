/*
 * Builds the sound table for scene 8 by filling the inherited data array with JadeEffectInfo
 * entries. Each entry has a key, the kind "MUSIC", a path under /audio and a Chinese note on when
 * the sound plays. Several keys have an empty path.
 */
package com.obmebex.ai.obteno.game.i.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The note on magic_paint_1 says it restarts at each stone the line reaches. The bgm_v1_51
        // note ties the music to VoiceInfo keys: it starts during i_scene8_1b_bigi and stops
        // before i_scene8_8_z.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石块"),
                new JadeEffectInfo("magic_paint_1", "MUSIC", "/audio/effect/magic_paint_1.mp3", "线连接石块：每到一块石块都重新开始放"),
                new JadeEffectInfo("click_wrong", "MUSIC", "/audio/effect/click_wrong.mp3", "连到错误石块瞬间放"),
                new JadeEffectInfo("stone_6", "MUSIC", "", "石块错误摇一摇"),
                new JadeEffectInfo("click_right", "MUSIC", "/audio/effect/click_right.mp3", "连到正确石块瞬间放"),
                new JadeEffectInfo("car_in", "MUSIC", "", ""),
                new JadeEffectInfo("car_out", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_hint", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_51", "MUSIC", "/audio/bgm/bgm_v1_51.mp3", "i_scene8_1b_bigi里“土地小精灵”的“精灵”时开始，i_scene8_8_z前结束"),

        };
    }
}
