/*
 * Lists the sound entries for scene 20. Each entry gives a key, the kind "MUSIC", a file path, a
 * flag and two strings. Keys such as "touch_down_3", "touch_down_5", "bg_idle_bird" and
 * "bgm_v1_122" are the ones BScene20World plays by name.
 */
package com.obmebex.ai.obteno.game.b.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry with a file path has an empty first string. Every entry without a path
        // instead lists, comma-separated, the animations it belongs to, mostly as
        // "skeleton.animation" such as "scene.box_out". The second string holds a text note, or is
        // empty.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3,audio.cutscene_4", ""}),
                new JadeEffectInfo("bear_finish", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("box_in", "MUSIC", "", true, new String[]{"scene.cotton_in,scene.iodine_in,scene.needle_in,scene.tourniquet_in", ""}),
                new JadeEffectInfo("box_out", "MUSIC", "", true, new String[]{"scene.box_out", ""}),
                new JadeEffectInfo("cotton_effect", "MUSIC", "", true, new String[]{"scene.cotton_effect_bear,scene.cotton_effect_fairy", ""}),
                new JadeEffectInfo("fairy_finish", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("iodine_effect", "MUSIC", "", true, new String[]{"scene.iodine_effect_bear,scene.iodine_effect_fairy", ""}),
                new JadeEffectInfo("tourniquet_effect", "MUSIC", "", true, new String[]{"scene.tourniquet_effect_bear,scene.tourniquet_effect_fairy", ""}),
                new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", true, new String[]{"", "点击：随机1"}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击：随机2"}),
                new JadeEffectInfo("needle_effect_fairy", "MUSIC", "", true, new String[]{"scene.needle_effect_fairy", ""}),
                new JadeEffectInfo("needle_effect_bear", "MUSIC", "", true, new String[]{"audio.cutscene_2,scene.needle_effect_bear", ""}),
                new JadeEffectInfo("bottle_in", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("needle_out_bear", "MUSIC", "", true, new String[]{"scene.needle_out_bear,scene.needle_out_fairy", ""}),
                new JadeEffectInfo("jump", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bear_start", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("spin_6", "MUSIC", "", true, new String[]{"scene.iodine_effect_bear,scene.iodine_effect_fairy,scene.iodine_out", ""}),
                new JadeEffectInfo("bgm_v1_122", "MUSIC", "/audio/bgm/bgm_v1_122.mp3", true, new String[]{"", "b_scene20_4_yangyang开始时开始，b_scene20_24_yangyang前结束"}),
                new JadeEffectInfo("1place", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),
        };
    }
}
