/*
 * Registers the scene's sound effects and background music by id, each typed MUSIC with a path and
 * an optional note on when it plays.
 */
package com.obmebex.ai.obteno.game.n.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Jade Effect信息.
 */
public class EffectInfo extends JadeEffectInfo {


    // data
    {
        // Runs on every construction and replaces the inherited data array with twenty-one
        // entries. Eight of them, such as box_in and 1ok, have an empty path and an empty note.
        // The rest point under /audio/effect/, except bgm_v1_289, which points under /audio/bgm/.
        // The fourth argument is free text. For bgm_v1_289 it notes that the track starts with
        // voice line n_scene9_2_bign and fades out when n_scene9_10_bign begins.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("box_in", "MUSIC", "", ""),
                new JadeEffectInfo("box_out", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("hammer_in", "MUSIC", "", ""),
                new JadeEffectInfo("hammer_out", "MUSIC", "", ""),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("wood_in", "MUSIC", "/audio/effect/wood_in.mp3", ""),
                new JadeEffectInfo("wood_out", "MUSIC", "/audio/effect/wood_out.mp3", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击铁板"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "铁板和铁钉错误摇一摇"),
                new JadeEffectInfo("right_answer_21", "MUSIC", "/audio/effect/right_answer_21.mp3", "正确铁板到船上的瞬间播放"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击铁钉"),
                new JadeEffectInfo("right_answer_17", "MUSIC", "/audio/effect/right_answer_17.mp3", "铁钉到船上的瞬间播放"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击锤子"),
                new JadeEffectInfo("bgm_v1_289", "MUSIC", "/audio/bgm/bgm_v1_289.mp3", "语音：n_scene9_2_bign：开始瞬间播放；n_scene9_10_bign开始渐隐消失"),
                new JadeEffectInfo("1ok", "MUSIC", "", ""),
        };

    }

}
