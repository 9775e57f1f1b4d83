/*
 * Lists scene 14's sound entries: a water loop, door, battery and gear sounds, ball-drag sounds, a
 * zoom, a finish cue, a background tune and three numbered lines. Each row is key, kind, path and
 * description, and the description copies the note in the comment above it where one exists.
 */
package com.obmebex.ai.obteno.game.n.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // rotate_16 is the only SOUND row; every other row is MUSIC. Rows with an empty path, such
        // as door_close or the three numbered keys, name no file here. The fade timing written on
        // bgm_v1_290 is only a description string, so nothing in this table acts on it.
        data = new JadeEffectInfo[]{
                // 音效
                new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.wav", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),

                // 门
                new JadeEffectInfo("door_close", "MUSIC", "", ""),

                new JadeEffectInfo("door_open", "MUSIC", "", ""),

                new JadeEffectInfo("energy_battery_in", "MUSIC", "", ""),



                new JadeEffectInfo("game_3_1_match", "MUSIC", "", ""),

                // 点击齿轮
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击齿轮"),

                // 齿轮每一轮交换正确瞬间播放
                new JadeEffectInfo("correct_location_1", "MUSIC", "", "齿轮每一轮交换正确瞬间播放"),

                // 齿轮交换完成瞬间播放
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "齿轮交换完成瞬间播放"),

                //// 齿轮旋转，循环：船门关上就停
                new JadeEffectInfo("rotate_16", "SOUND", "/audio/effect/rotate_16.wav", "齿轮旋转，循环：船门关上就停"),

                // 点击能源电池上的小球
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击能源电池上的小球"),

                // 拖动小球，循环，手停就停
                new JadeEffectInfo("rotate_7", "MUSIC", "/audio/effect/rotate_7.mp3", "拖动小球，循环，手停就停"),

                // 小球拖动正确瞬间播放
                new JadeEffectInfo("right_answer_4", "MUSIC", "/audio/effect/right_answer_4.mp3", "小球拖动正确瞬间播放"),

                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),


                new JadeEffectInfo("finish", "MUSIC", "", ""),

                // bgm_v1_290：语音：n_scene14_7_yangyang开始播放；n_scene14_9_z开始时渐隐消失
                new JadeEffectInfo("bgm_v1_290", "MUSIC", "/audio/bgm/bgm_v1_290.mp3", "语音：n_scene14_7_yangyang开始播放；n_scene14_9_z开始时渐隐消失"),

                new JadeEffectInfo("1nikan", "MUSIC", "", ""),
                new JadeEffectInfo("2donle", "MUSIC", "", ""),
                new JadeEffectInfo("3chengle", "MUSIC", "", ""),


        };
    }
}
