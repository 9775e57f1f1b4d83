/*
 * Lists the sounds and music this scene can play, each entry giving a key, a kind, a path under
 * /audio and a note. PScene11World refers to these entries only by key: it starts the forest loop
 * in start(), starts the BGM in game one's setup, and plays the tap and wrong-answer sounds from
 * the stage actions. Every entry here uses the MUSIC kind, including short one-shot taps.
 */
package com.obmebex.ai.obteno.game.p.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Replaces the inherited data array. Entries are grouped by game step, but that grouping
     * carries no meaning for lookups, which go by key. GameTwoStage's shuffle bag draws
     * touch_down_stone_1 and touch_down_stone_3 by name, so both keys must stay listed.
     */
    public EffectInfo() {
        // bg_idle_forest_1 is started in PScene11World.start(), before any stage runs, and
        // bgm_v1_310 is started when GameOneStage sets up.
        data = new JadeEffectInfo[]{
                // 背景微循环音效
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3",
                        "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),

                new JadeEffectInfo("magic_effect", "MUSIC", "", ""),
                new JadeEffectInfo("magic_effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("magic_map", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3",
                        ""),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),

                // 第一步
                new JadeEffectInfo("touch_down_stone", "MUSIC",
                        "/audio/effect/touch_down_stone.mp3", "石头游戏第一步：点击错误石头"),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC",
                        "/audio/effect/touch_down_stone_2.mp3", "石头游戏第一步：点击正确石头"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC",
                        "/audio/effect/wrong_answer_5.mp3", "石头游戏第一步：错误石头摇一摇"),

                // 第二步
                new JadeEffectInfo("touch_down_stone_1", "MUSIC",
                        "/audio/effect/touch_down_stone_1.mp3", "石头游戏第二步：点击石头：随机1"),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC",
                        "/audio/effect/touch_down_stone_3.mp3", "石头游戏第二步：点击石头：随机2"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3",
                        "石头游戏第二步：错误摇一摇"),

                // 第三步
                new JadeEffectInfo("right_answer_27", "MUSIC", "/audio/effect/right_answer_27.mp3",
                        ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3",
                        "点击地图区域"),
                new JadeEffectInfo("right_answer_18", "MUSIC",
                        "/audio/effect/right_answer_18.mp3", "点击正确地图区域"),

                new JadeEffectInfo("stone_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("box_in", "MUSIC", "", ""),
                new JadeEffectInfo("box_out", "MUSIC", "", ""),
                new JadeEffectInfo("stone_appear", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_310", "MUSIC", "/audio/bgm/bgm_v1_310.mp3",
                        "游戏BGM：语音：p_scene11_2_bigp开始放；p_scene11_7_z开始渐隐消失"),

                new JadeEffectInfo("1kan", "MUSIC", "", ""),
                new JadeEffectInfo("2leng", "MUSIC", "", ""),
                new JadeEffectInfo("3zhuanchang", "MUSIC", "", ""),

                /* END */


        };
    }

}
