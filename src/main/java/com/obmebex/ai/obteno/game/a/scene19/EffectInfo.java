/*
 * Lists the sounds of scene a.scene19 as JadeEffectInfo rows, each with a key, the kind MUSIC, a
 * file path, a flag and a two-slot string array. Every row fills exactly one slot. The first slot
 * names what starts the sound, written as asset key, dot and name, where scene_2, scene_3,
 * vfx_drop and audio match keys in this package's AssetInfo. The second slot holds a free-text
 * note instead. The flag is false on exactly the rows whose trigger starts with audio. and true on
 * all others.
 */
package com.obmebex.ai.obteno.game.a.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Notes link sounds to play moments and voice keys. bgm_v1_9 starts with a_scene19_5_yangyang and
 * ends before a_scene19_7_z, both keys in VoiceInfo. quiver_1 to quiver_6 mark arrows one to six
 * reaching the quiver. The five touch_down_tree sounds share one note, which marks them as a
 * random pick when a branch is tapped.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * A trigger may list several names separated by commas, so one sound covers several events.
     * The five scene_2 touch-down names are split over three rows: right1 and right4 on
     * 1_touch_down, right2 on 2_touch_down, and right3 and right5 on 3_touch_down. bubble_8
     * answers to fifteen scene_3 names, eight ba_pattern and seven sa_pattern, and arrow1_match
     * answers to all six arrow match names.
     */
    public EffectInfo() {
        // File paths are either empty or rooted under /audio, with bgm files in /audio/bgm and the
        // rest in /audio/effect; bg_idle_rain is the only .wav. The last five rows, cutscene_1 to
        // cutscene_5, take their own key as the trigger with no asset prefix. By contrast, every
        // flag-false row is triggered by an audio.cutscene_N name, and fairy_shake_3 lists all
        // five of them.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_9", "MUSIC", "/audio/bgm/bgm_v1_9.mp3", true, new String[] { "", "a_scene19_5_yangyang开始时开始，a_scene19_7_z前结束" }),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", true, new String[] { "scene_3.ba_start", "" }),
                new JadeEffectInfo("zoom_16", "MUSIC", "/audio/effect/zoom_16.mp3", true, new String[] { "scene_3.sa_start", "" }),

                new JadeEffectInfo("quiver_1", "MUSIC", "", true, new String[] { "", "第1支箭到箭筒" }),
                new JadeEffectInfo("quiver_2", "MUSIC", "", true, new String[] { "", "第2支箭到箭筒" }),
                new JadeEffectInfo("quiver_3", "MUSIC", "", true, new String[] { "", "第3支箭到箭筒" }),
                new JadeEffectInfo("quiver_4", "MUSIC", "", true, new String[] { "", "第4支箭到箭筒" }),
                new JadeEffectInfo("quiver_5", "MUSIC", "", true, new String[] { "", "第5支箭到箭筒" }),
                new JadeEffectInfo("quiver_6", "MUSIC", "", true, new String[] { "", "第6支箭到箭筒" }),

                new JadeEffectInfo("start", "MUSIC", "", false, new String[] { "audio.cutscene_5", ""}),
                new JadeEffectInfo("give", "MUSIC", "", false, new String[] { "audio.cutscene_5", ""}),
                new JadeEffectInfo("nice", "MUSIC", "", false, new String[] { "audio.cutscene_3", ""}),
                new JadeEffectInfo("good", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
                new JadeEffectInfo("xiu", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("but", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("method", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("cloud", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),

                new JadeEffectInfo("right1_match", "MUSIC", "", true, new String[] { "scene_2.right1_match,scene_2.right2_match,scene_2.right3_match,scene_2.right4_match,scene_2.right5_match", ""}),
                new JadeEffectInfo("touch_down_tree", "MUSIC", "/audio/effect/touch_down_tree.mp3", true, new String[] { "", "点击树枝（随机）" }),
                new JadeEffectInfo("touch_down_tree_01", "MUSIC", "/audio/effect/touch_down_tree_01.mp3", true, new String[] { "", "点击树枝（随机）" }),
                new JadeEffectInfo("touch_down_tree_02", "MUSIC", "/audio/effect/touch_down_tree_02.mp3", true, new String[] { "", "点击树枝（随机）" }),
                new JadeEffectInfo("touch_down_tree_03", "MUSIC", "/audio/effect/touch_down_tree_03.mp3", true, new String[] { "", "点击树枝（随机）" }),
                new JadeEffectInfo("touch_down_tree_04", "MUSIC", "/audio/effect/touch_down_tree_04.mp3", true, new String[] { "", "点击树枝（随机）" }),
                new JadeEffectInfo("right1_out", "MUSIC", "", true, new String[] { "", "箭头从盒子里出去" }),

                new JadeEffectInfo("3_touch_down", "MUSIC", "", true, new String[] { "scene_2.right3_touch_down,scene_2.right5_touch_down", ""}),
                new JadeEffectInfo("2_touch_down", "MUSIC", "", true, new String[] { "scene_2.right2_touch_down", ""}),
                new JadeEffectInfo("1_touch_down", "MUSIC", "", true, new String[] { "scene_2.right1_touch_down,scene_2.right4_touch_down", ""}),

                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("fairy_shake_2", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_2,audio.cutscene_3,audio.cutscene_4,audio.cutscene_5", ""}),
                new JadeEffectInfo("fairy_shake_4", "MUSIC", "", false, new String[] { "audio.cutscene_2,audio.cutscene_4,audio.cutscene_5", ""}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[] { "audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
                new JadeEffectInfo("bubble_3", "MUSIC", "", false, new String[] { "audio.cutscene_2,audio.cutscene_4,audio.cutscene_5", ""}),
                new JadeEffectInfo("wood_in", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_2", ""}),
                new JadeEffectInfo("quiver_in", "MUSIC", "", false, new String[] { "audio.cutscene_2", ""}),
                new JadeEffectInfo("quiver_water", "MUSIC", "", false, new String[] { "audio.cutscene_3", ""}),
                new JadeEffectInfo("quiver_in_1", "MUSIC", "", false, new String[] { "audio.cutscene_4", ""}),
                new JadeEffectInfo("star", "MUSIC", "", false, new String[] { "audio.cutscene_5", ""}),
                new JadeEffectInfo("quiver_finish", "MUSIC", "", false, new String[] { "audio.cutscene_5", ""}),
                new JadeEffectInfo("quiver_throw", "MUSIC", "", false, new String[] { "audio.cutscene_5", ""}),

                new JadeEffectInfo("arrow1_match", "MUSIC", "", true, new String[] { "scene_3.arrow1_match,scene_3.arrow2_match,scene_3.arrow3_match,scene_3.arrow4_match,scene_3.arrow5_match,scene_3.arrow6_match", ""}),
                new JadeEffectInfo("vfx_drop", "MUSIC", "", true, new String[] { "vfx_drop.effect", ""}),
                new JadeEffectInfo("write_right", "MUSIC", "",true, new String[] { "", "写完一笔瞬间播放" }),

                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", true, new String[] { "", "从树枝选箭头：点击箭" }),
                new JadeEffectInfo("brush_1", "MUSIC", "", true, new String[] { "", "写字；循环" }),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", true, new String[] { "", "箭筒游戏：点击箭" }),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", true, new String[] { "", "写字：点击树枝" }),

                // 背景音
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.wav", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[] { "", "背景循环" }),

                new JadeEffectInfo("cup1_match", "MUSIC", "", true, new String[] { "scene_3.cup1_match,scene_3.cup2_match", ""}),

                new JadeEffectInfo("arrow_wrong", "MUSIC", "", true, new String[] { "", "箭筒游戏：箭错误摇一摇" }),
                new JadeEffectInfo("quiver_water_1", "MUSIC", "", false, new String[] { "audio.cutscene_4", ""}),

                new JadeEffectInfo("bubble_8", "MUSIC", "", true, new String[] { "scene_3.ba_pattern_1,scene_3.ba_pattern_2,scene_3.ba_pattern_3,scene_3.ba_pattern_4,scene_3.ba_pattern_5,scene_3.ba_pattern_6,scene_3.ba_pattern_7,scene_3.ba_pattern_8,scene_3.sa_pattern_1,scene_3.sa_pattern_2,scene_3.sa_pattern_3,scene_3.sa_pattern_4,scene_3.sa_pattern_5,scene_3.sa_pattern_6,scene_3.sa_pattern_7", ""}),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[] { "cutscene_3", ""}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[] { "cutscene_4", ""}),
                new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[] { "cutscene_5", ""}),
        };
    }
}
