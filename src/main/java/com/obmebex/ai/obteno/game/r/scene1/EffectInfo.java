/*
 * Declares the sound entries for the r.scene1 scene, each keyed by id and each of kind MUSIC.
 * Eight entries carry a file path under /audio/effect or /audio/bgm, and the rest leave the path
 * empty. The last field is a Chinese note on when the sound plays, such as tapping or rotating the
 * compass needle, shaking a wrong petal, or the moment a petal fits. The two background tracks are
 * noted to start at named narration cues, one for the petal puzzle and one for the find-r game.
 */
package com.obmebex.ai.obteno.game.r.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Entries are grouped by use: background loops first, then interaction and transition
        // effects, then touch and rotate sounds, then numbered voice lines, the two background
        // tracks, and the English and Chinese voice lines in four parts each. Only ids in this
        // array can be matched by id, so a sound played under a new id needs an entry here first.
        // flower_match is the one entry with a note but no path. The ids with leading digits and
        // the Chinese note strings are kept exactly as written.
        data = new JadeEffectInfo[]{

                // 背景循环
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                // 卡片移动
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),

                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

                new JadeEffectInfo("compass_animation", "MUSIC", "", ""),
                new JadeEffectInfo("compass_appear", "MUSIC", "", ""),
                new JadeEffectInfo("compass_hint", "MUSIC", "", ""),
                new JadeEffectInfo("compass_match", "MUSIC", "", ""),
                new JadeEffectInfo("compass_open", "MUSIC", "", ""),
                new JadeEffectInfo("direction_north_fail", "MUSIC", "", ""),
                new JadeEffectInfo("paper_animation", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("question_appear", "MUSIC", "", ""),
                new JadeEffectInfo("question_finish", "MUSIC", "", ""),
                new JadeEffectInfo("right", "MUSIC", "", ""),
                new JadeEffectInfo("rose_appear", "MUSIC", "", ""),
                new JadeEffectInfo("rose_appear_1", "MUSIC", "", ""),
                new JadeEffectInfo("rose_match", "MUSIC", "", ""),
                new JadeEffectInfo("rose_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("song", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("wrong", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击花瓣"),

                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "花瓣错误摇一摇；指南针指针错误摇一摇"),
                new JadeEffectInfo("flower_match", "MUSIC", "", "花瓣拼上去的瞬间"),

                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击指针"),
                new JadeEffectInfo("rotate_9", "MUSIC", "/audio/effect/rotate_9.mp3", "旋转指针"),

                new JadeEffectInfo("1kapianchuxian", "MUSIC", "", ""),

                new JadeEffectInfo("2kapianshouxia", "MUSIC", "", ""),

                new JadeEffectInfo("3xianbo", "MUSIC", "", ""),

                new JadeEffectInfo("4taihaol", "MUSIC", "", ""),

                // 背景音乐
                new JadeEffectInfo("bgm_v1_323", "MUSIC", "/audio/bgm/bgm_v1_323.mp3", "拼花瓣游戏bgm：r_scene1_17_yangyang开始放"),
                new JadeEffectInfo("bgm_v1_324", "MUSIC", "/audio/bgm/bgm_v1_324.mp3", "找r游戏bgm：r_scene1_25_yangyang开始放"),

                new JadeEffectInfo("6yingwenl_1", "MUSIC", "", ""),
                new JadeEffectInfo("6yingwenl_2", "MUSIC", "", ""),
                new JadeEffectInfo("6yingwenl_3", "MUSIC", "", ""),
                new JadeEffectInfo("6yingwenl_4", "MUSIC", "", ""),
                new JadeEffectInfo("7zhongwenl_1", "MUSIC", "", ""),
                new JadeEffectInfo("7zhongwenl_2", "MUSIC", "", ""),
                new JadeEffectInfo("7zhongwenl_3", "MUSIC", "", ""),
                new JadeEffectInfo("7zhongwenl_4", "MUSIC", "", ""),
                new JadeEffectInfo("9iknow", "MUSIC", "", ""),
                new JadeEffectInfo("10zheli", "MUSIC", "", ""),
                new JadeEffectInfo("12you", "MUSIC", "", ""),
                new JadeEffectInfo("13welldone", "MUSIC", "", ""),

                new JadeEffectInfo("14great", "MUSIC", "", "")

        };
    }
}
