/*
 * Lists the w.family sound effects: background music and ambience, button, answer, question and
 * stone sounds, two looping movement sounds and the countdown pair. The constructor stores them
 * all in the inherited data array.
 */
package com.obmebex.ai.obteno.game.w.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Most rows have kind MUSIC with either an /audio/... path or an empty path. The two
        // run_idle rows instead have kind SOUND and a bare .wav name, and their notes say they
        // loop while the character moves and stop when the hand stops. The notes also fix timing.
        // right_answer_32, 30, 1, 18 and 23 play together with light_match at the moment of
        // success and are numbered one to five as random alternatives. The bgm starts with the
        // game and fades out at its end. progress_in plays when the countdown bar appears, and
        // countdown is tied to a three-second countdown.
        data = new JadeEffectInfo[]{
                // BGM
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击按钮"),
                new JadeEffectInfo("light_match", "MUSIC", "", "正确打光瞬间"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "成功瞬间，和 light_match 同时放，随机1"),
                new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3", "成功瞬间，和 light_match 同时放，随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "成功瞬间，和 light_match 同时放，随机3"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "成功瞬间，和 light_match 同时放，随机4"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "成功瞬间，和 light_match 同时放，随机5"),
                new JadeEffectInfo("run_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("run_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_3", "MUSIC", "/audio/effect/select_in_3.mp3", "题目出现瞬间"),
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("select_out_1", "MUSIC", "/audio/effect/select_out_1.mp3", "题目消失瞬间"),
                new JadeEffectInfo("stone_in", "MUSIC", "", "石头上升瞬间"),
                new JadeEffectInfo("stone_out", "MUSIC", "", "石头下落瞬间"),
                new JadeEffectInfo("water", "MUSIC", "", "失败落水瞬间"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),



                //阳阳移动
                new JadeEffectInfo("run_idle_parent", "SOUND", "run_idle_parent.wav", "阳阳移动：循环，手停就停"),
                new JadeEffectInfo("run_idle_child", "SOUND", "run_idle_child.wav", "阳阳移动：循环，手停就停"),

                // 倒计时
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "倒计时进度条出现瞬间"),
                new JadeEffectInfo("countdown","MUSIC", "/audio/effect/countdown.mp3", "倒计时3秒开始放"),
        };
    }
}
