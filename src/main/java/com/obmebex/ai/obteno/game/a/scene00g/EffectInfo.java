/*
 * Declares the scene's sound-effect table by filling the inherited data array with one
 * JadeEffectInfo per cue, each keyed by a name. Rows come in two main shapes. Cues with an empty
 * path and a false flag name an audio spine asset, audio.cutscene_1 or audio.cutscene_2, in the
 * first extra string. Cues with an mp3 path under /audio/effect/ carry a true flag, an empty first
 * extra string and a Chinese note in the second.
 */
package com.obmebex.ai.obteno.game.a.scene00g;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses JadeEffectInfo only to supply rows of its own type; it adds no fields or methods.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * All work happens in the constructor, so each new instance builds its own array rather than
     * sharing a static one.
     */
    public EffectInfo () {
        // Four rows fit neither shape: select_return, match, cutscene_1 and cutscene_2 have no
        // path yet a true flag. Of these, match lists two comma-separated names,
        // scene_2_base.match and scene_2.match, in its first extra string. Every row uses the
        // MUSIC type and an empty third argument.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("apple", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("dududu", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("here", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("palace", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("apple_finish", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("yy_walk", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("yy_jump", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("ostrich_call", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("select_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", true, new String[] { "", "点击选择：宝石、金苹果、金葡萄" }),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", true, new String[] { "", "宝石、金苹果、金葡萄、瓶子错误摇一摇" }),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[] { "", "点击选择：卷轴" }),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", true, new String[] { "", "卷轴错误摇一摇" }),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", true, new String[] { "", "点击选择：电池" }),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", true, new String[] { "", "电池错误摇一摇" }),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", true, new String[] { "", "点击选择：瓶子" }),
                new JadeEffectInfo("select_return", "MUSIC", "", true, new String[] { "", "错误选项开始旋转返回瞬间" }),
                new JadeEffectInfo("match", "MUSIC", "", true, new String[] { "scene_2_base.match,scene_2.match", "" }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "", "" }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "", "" }),
        };
    }
}
