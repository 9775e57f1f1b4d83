/*
 * Defines the scene32 sound and music table through an instance initializer that fills the
 * inherited data field with JadeEffectInfo entries. Each entry pairs a name with a kind, an
 * optional mp3 path under /audio, a boolean flag and a two-string array. Most entries either name
 * an mp3 file or, with an empty path, list comma-separated references of the form
 * skeleton.animation in the first extra string, such as audio.cutscene_2. celebrate_10 has both a
 * path and a reference, and star_2 has neither. The second extra string holds a Chinese note on
 * when the sound is used. Only animation_1 uses the SOUND kind, and every other entry is MUSIC.
 */
package com.obmebex.ai.obteno.game.b.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 场景特效信息配置
 *
 * 种类 SOUND - 音效 MUSIC - 背景音乐
 */
public class EffectInfo extends JadeEffectInfo {

    { // 声音配置字符串列表
        // Names in this array are all distinct, but several references repeat. For example,
        // audio.cutscene_1 backs both action_4 and 1yay, and audio.cutscene_7 backs both
        // animation_2 and celebrate_10. The last seven entries, cutscene_1 to cutscene_7, each
        // reference a bare animation name with no skeleton prefix, unlike entries such as match_1
        // that point at mountain_2.match. The three bg_idle entries share the note 背景循环 and carry
        // file paths with no animation reference.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation_1", "SOUND", "", false, new String[] { "audio.cutscene_1,audio.cutscene_2,audio.cutscene_3,audio.cutscene_4,audio.cutscene_5,audio.cutscene_6", "" }),

                new JadeEffectInfo("in", "MUSIC", "", true, new String[] { "select.cutscene_1,select.in", "" }),
                new JadeEffectInfo("out", "MUSIC", "", true, new String[] { "select.out", "" }),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", true, new String[] { "", "字母拖到错误位置摇一摇并返回：随机1" }),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[] { "", "字母拖到错误位置摇一摇并返回：随机2" }),
                new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", true, new String[] { "", "点击选择：随机1" }),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", true, new String[] { "", "点击选择：随机2" }),
                new JadeEffectInfo("touch_down_21", "MUSIC", "/audio/effect/touch_down_21.mp3", true, new String[] { "", "点击选择：随机3" }),

                new JadeEffectInfo("match_1", "MUSIC", "", true, new String[] { "mountain_2.match", "" }),
                new JadeEffectInfo("match_2", "MUSIC", "", true, new String[] { "mountain_1.match", "" }),
                new JadeEffectInfo("out_1", "MUSIC", "", true, new String[] { "mountain_1.out,mountain_2.out", "" }),
                new JadeEffectInfo("arrive", "MUSIC", "", false, new String[] { "audio.cutscene_2,audio.cutscene_3,audio.cutscene_4,audio.cutscene_5,audio.cutscene_6", "" }),
                new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[] { "audio.cutscene_7", "" }),
                new JadeEffectInfo("bubble_boom", "MUSIC", "", true, new String[] { "select.1_bubble_boom,select.2_bubble_boom", "" }),
                new JadeEffectInfo("star_2", "MUSIC", "", true, new String[] { "", "字母到框里的一瞬间" }),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", false, new String[] { "audio.cutscene_7", "" }),
                new JadeEffectInfo("1yay", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("bgm_v1_130", "MUSIC", "/audio/bgm/bgm_v1_130.mp3", true, new String[] { "", "b_scene32_4_yangyang开始时开始，b_scene32_7_z前结束" }),

                // cutscene声音
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", "" }),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[] { "cutscene_3", "" }),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[] { "cutscene_4", "" }),
                new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[] { "cutscene_5", "" }),
                new JadeEffectInfo("cutscene_6", "MUSIC", "", true, new String[] { "cutscene_6", "" }),
                new JadeEffectInfo("cutscene_7", "MUSIC", "", true, new String[] { "cutscene_7", "" }),

        };
    }

}
