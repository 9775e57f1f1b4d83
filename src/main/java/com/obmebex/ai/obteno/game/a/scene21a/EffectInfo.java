/*
 * Lists the sounds of scene a.scene21a as JadeEffectInfo rows, each with a key, a kind, a file
 * path, a flag and a two-slot string array. The first slot names what starts the sound, written as
 * asset key, dot and name, where scene, bubble4 and audio match keys in this package's AssetInfo.
 * The second slot holds a free-text note instead, and every row fills exactly one of the two.
 * Notes tie background music to voice keys; for example, bgm_v1_24 starts within
 * a_scene21a_10_yangyang and ends before a_scene21a_12_z.
 */
package com.obmebex.ai.obteno.game.a.scene21a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Most rows are MUSIC; pump_left_push and stove_fire_idle are the only SOUND rows. File paths are
 * empty, rooted under /audio, or, for stove_fire_idle, a bare file name. The same key can be set
 * up differently in each scene. Here good is flagged true with a note to start at
 * a_scene21a_14_applefairy, while scene a.scene19 ties it to audio.cutscene_2 with the flag false.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * As in scene a.scene19, the flag is false on exactly the rows whose trigger starts with
     * audio. It is true on all others, whether they carry a scene trigger, a bubble4 trigger, a
     * note or a bare cutscene_N trigger. For example, ending is false with audio.cutscene_7, and
     * pot_pour_fail is true with scene.pot_pour_fail. A trigger may list several names separated
     * by commas. pump_left_push answers to four names: three pump events and scene.cutscene_2.
     */
    public EffectInfo () {
        // Some notes describe when a sound plays. right_answer_1 serves two moments: when
        // sharpening the axe ends and when the bellows fire game ends. The note on sharpen_knife
        // counts one stroke out and back as two. Numbered series are keyed to matching trigger
        // names, such as whetstone_hammer_match_1 to 4 and whetstone_wedge_match_1 to 4.
        // whetstone_hammer_prepare uses scene.whetstone_hammer_prepare, while
        // whetstone_wedge_prepare is tied to audio.cutscene_6. The table ends with cutscene_1 to
        // cutscene_7, each triggered by its own name without an asset prefix.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_24", "MUSIC", "/audio/bgm/bgm_v1_24.mp3",
                        true, new String[] {
                        "",
                        "a_scene21a_10_yangyang中，人物名字开始时开始（1.2秒），a_scene21a_12_z前结束",
                }),

                new JadeEffectInfo("good", "MUSIC", "",
                        true, new String[] {
                        "",
                        "a_scene21a_14_applefairy 开始放",
                }),

                new JadeEffectInfo("finish", "MUSIC", "",
                        true, new String[] {
                        "",
                        "a_scene21a_22_yangyang 开始放",
                }),

                new JadeEffectInfo("bgm_v1_25", "MUSIC", "/audio/bgm/bgm_v1_25.mp3",
                        true, new String[] {
                        "",
                        "a_scene21a_25_yangyang中，人物名字开始时开始（1.2秒），a_scene21a_27_z前结束",
                }),

                new JadeEffectInfo("bgm_v1_26", "MUSIC", "/audio/bgm/bgm_v1_26.mp3",
                        true, new String[] {
                        "",
                        "a_scene21a_30_yangyang中，人物名字开始时开始（1.2秒），a_scene21a_35_yangyang前结束",
                }),

                new JadeEffectInfo("ending", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_7",
                        "",
                }),

                new JadeEffectInfo("great", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_2",
                        "",
                }),

                new JadeEffectInfo("let", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_2",
                        "",
                }),

                new JadeEffectInfo("look", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_4",
                        "",
                }),

                new JadeEffectInfo("next", "MUSIC", "",
                        true, new String[] {
                        "",
                        "a_scene21a_19_z  “下一步”瞬间开始放",
                }),

                new JadeEffectInfo("ok", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_4",
                        "",
                }),

                new JadeEffectInfo("perfect", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_5",
                        "",
                }),

                new JadeEffectInfo("success", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_7",
                        "",
                }),

                new JadeEffectInfo("wow", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_1",
                        "",
                }),

                new JadeEffectInfo("book", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_5",
                        "",
                }),

                new JadeEffectInfo("book_1", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_6",
                        "",
                }),

                new JadeEffectInfo("transition_in", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_1",
                        "",
                }),

                new JadeEffectInfo("fairy_shake_2", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_7",
                        "",
                }),

                new JadeEffectInfo("fairy_shake_3", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_1,audio.cutscene_2,audio.cutscene_3,audio.cutscene_5,audio.cutscene_6",
                        "",
                }),

                new JadeEffectInfo("fairy_shake_4", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_5,audio.cutscene_7",
                        "",
                }),

                new JadeEffectInfo("bubble_2", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_6",
                        "",
                }),

                new JadeEffectInfo("bubble_3", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_1,audio.cutscene_5",
                        "",
                }),

                new JadeEffectInfo("bubble_4", "MUSIC", "",
                        false, new String[] {
                        "audio.cutscene_3",
                        "",
                }),

               new JadeEffectInfo("book_in", "MUSIC", "",
               false, new String[] {
                       "audio.cutscene_2",
                       "",
               }),

               new JadeEffectInfo("book_page_1", "MUSIC", "",
               false, new String[] {
                       "audio.cutscene_2",
                       "",
               }),

               new JadeEffectInfo("book_page_2", "MUSIC", "",
               false, new String[] {
                       "audio.cutscene_2",
                       "",
               }),

               new JadeEffectInfo("book_out", "MUSIC", "",
               false, new String[] {
                       "audio.cutscene_2",
                       "",
               }),

            new JadeEffectInfo("asr_finish_1", "MUSIC", "",
            false, new String[] {
                    "audio.cutscene_2",
                    "",
            }),

            new JadeEffectInfo("asr_finish_fire", "MUSIC", "",
            false, new String[] {
                    "audio.cutscene_2",
                    "",
            }),

            new JadeEffectInfo("melt", "MUSIC", "",
            false, new String[] {
                    "audio.cutscene_4",
                    "",
            }),

            new JadeEffectInfo("shake", "MUSIC", "",
            false, new String[] {
                    "audio.cutscene_6",
                    "",
            }),

            new JadeEffectInfo("axe_head_move", "MUSIC", "",
                    true, new String[] {
                    "scene.axe_head_move",
                    "",
            }),

            new JadeEffectInfo("axe_head_move_prepare", "MUSIC", "",
                    true, new String[] {
                    "scene.axe_head_move_prepare",
                    "",
            }),

            new JadeEffectInfo("axe_head_take_out", "MUSIC", "",
                    true, new String[] {
                    "scene.axe_head_take_out",
                    "",
            }),

            new JadeEffectInfo("pot_melt_success", "MUSIC", "",
                    true, new String[] {
                    "scene.pot_melt_success",
                    "",
            }),

            new JadeEffectInfo("pot_pour_fail", "MUSIC", "",
                    true, new String[] {
                    "scene.pot_pour_fail",
                    "",
            }),

            new JadeEffectInfo("pot_pour_success", "MUSIC", "",
                    true, new String[] {
                    "scene.pot_pour_success",
                    "",
            }),

            new JadeEffectInfo("pump_left_push", "SOUND", "",
            true, new String[] {
                    "scene.cutscene_2,scene.pump_left_push,scene.pump_right_push,scene.pump_right_restore",
                    "",
            }),

            new JadeEffectInfo("pump_left_fail", "MUSIC", "",
            true, new String[] {
                    "scene.pump_left_fail,scene.pump_right_fail",
                    "",
            }),

                new JadeEffectInfo("stove_fire_idle", "SOUND", "stove_fire_idle.wav",
                true, new String[] {
                        "",
                        "stove_fire_idle播放",
                }),

                new JadeEffectInfo("stove_fire_progress", "MUSIC", "",
                true, new String[] {
                        "scene.stove_fire_progress",
                        "",
                }),

                new JadeEffectInfo("whetstone_move_success", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_move_success",
                        "",
                }),

                new JadeEffectInfo("whetstone_sharpen_finish", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_sharpen_finish",
                        "",
                }),

                new JadeEffectInfo("whetstone_hammer_success", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_hammer_success",
                        "",
                }),

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3",
                true, new String[] {
                        "",
                        "背景循环",
                }),

                new JadeEffectInfo("sharpen_knife", "MUSIC", "",
                true, new String[] {
                        "",
                        "磨刀，一来一回算两次",
                }),

                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3",
                true, new String[] {
                        "scene.whetstone_sharpen_progress_start",
                        "",
                }),

                new JadeEffectInfo("bubble_5", "MUSIC", "",
                true, new String[] {
                        "bubble4.whetstone_move_success",
                        "",
                }),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3",
                true, new String[] {
                        "",
                        "磨完斧子瞬间播放；风箱吹火游戏结束瞬间播放",
                }),

                new JadeEffectInfo("put_down_photos", "MUSIC", "",
                false, new String[] {
                        "audio.cutscene_4",
                        "",
                }),

                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3",
                true, new String[] {
                        "",
                        "两个金属+斧子错误摇一摇",
                }),

                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3",
                true, new String[] {
                        "",
                        "木头错误摇一摇",
                }),

                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3",
                true, new String[] {
                        "",
                        "点击两个金属+斧子",
                }),

                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3",
                true, new String[] {
                        "",
                        "点击木头",
                }),

                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3",
                true, new String[] {
                        "",
                        "点击磨石",
                }),

                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3",
                true, new String[] {
                        "",
                        "磨石错误摇一摇",
                }),

                new JadeEffectInfo("whetstone_hammer_match_1", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_hammer_match_1",
                        "",
                }),

                new JadeEffectInfo("whetstone_hammer_match_2", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_hammer_match_2",
                        "",
                }),

                new JadeEffectInfo("whetstone_hammer_match_3", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_hammer_match_3",
                        "",
                }),

                new JadeEffectInfo("whetstone_hammer_match_4", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_hammer_match_4",
                        "",
                }),

                new JadeEffectInfo("whetstone_hammer_prepare", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_hammer_prepare",
                        "",
                }),

                new JadeEffectInfo("whetstone_wedge_match_1", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_wedge_match_1",
                        "",
                }),

                new JadeEffectInfo("whetstone_wedge_match_2", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_wedge_match_2",
                        "",
                }),

                new JadeEffectInfo("whetstone_wedge_match_3", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_wedge_match_3",
                        "",
                }),

                new JadeEffectInfo("whetstone_wedge_match_4", "MUSIC", "",
                true, new String[] {
                        "scene.whetstone_wedge_match_4",
                        "",
                }),

                new JadeEffectInfo("whetstone_wedge_prepare", "MUSIC", "",
                false, new String[] {
                        "audio.cutscene_6",
                        "",
                }),

                new JadeEffectInfo("touch_down_24", "MUSIC", "/audio/effect/touch_down_24.mp3",
                true, new String[] {
                        "",
                        "点击书",
                }),

                new JadeEffectInfo("cutscene_1", "MUSIC", "",
                true, new String[] {
                        "cutscene_1",
                        "",
                }),

                new JadeEffectInfo("cutscene_2", "MUSIC", "",
                true, new String[] {
                        "cutscene_2",
                        "",
                }),

                new JadeEffectInfo("cutscene_3", "MUSIC", "",
                true, new String[] {
                        "cutscene_3",
                        "",
                }),

                new JadeEffectInfo("cutscene_4", "MUSIC", "",
                true, new String[] {
                        "cutscene_4",
                        "",
                }),

                new JadeEffectInfo("cutscene_5", "MUSIC", "",
                true, new String[] {
                        "cutscene_5",
                        "",
                }),

                new JadeEffectInfo("cutscene_6", "MUSIC", "",
                true, new String[] {
                        "cutscene_6",
                        "",
                }),

                new JadeEffectInfo("cutscene_7", "MUSIC", "",
                true, new String[] {
                        "cutscene_7",
                        "",
                }),
        };
    }
}
