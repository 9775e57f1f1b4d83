/*
 * Lists the scene's sounds as a table of 27 records, all of type MUSIC, each pairing a key with an
 * optional file path and a note in Chinese saying when it plays. Fourteen entries name a file
 * under /audio/effect or /audio/bgm, and the other thirteen leave the path empty.
 */
package com.obmebex.ai.obteno.game.t.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // The notes group keys into random pools: click_1 to click_3 for tapping a hot-air
        // balloon, wrong_1 to wrong_6 for hitting the wrong target, and eleven entries from
        // right_answer_1 to star_2 for the moment a star appears. Those eleven are numbered 1 to
        // 11 in their notes, whatever digits their keys carry. bg_idle_night is noted to start at
        // night and stop by day, and bgm_v1_361 to start playing from t_scene2_1_yangyang.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle", "MUSIC", "", "背景循环"),
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "场景到夜晚开始放，白天就停"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("click_1", "MUSIC", "", "点击热气球：随机1"),
                new JadeEffectInfo("click_2", "MUSIC", "", "点击热气球：随机2"),
                new JadeEffectInfo("click_3", "MUSIC", "", "点击热气球：随机3"),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
                new JadeEffectInfo("hit", "MUSIC", "", "撞到鸟：叫，叫两次放一次"),
                new JadeEffectInfo("wrong_1", "MUSIC", "", "撞到错误的，随机1"),
                new JadeEffectInfo("wrong_2", "MUSIC", "", "撞到错误的，随机2"),
                new JadeEffectInfo("wrong_3", "MUSIC", "", "撞到错误的，随机3"),
                new JadeEffectInfo("wrong_4", "MUSIC", "", "撞到错误的，随机4"),
                new JadeEffectInfo("wrong_5", "MUSIC", "", "撞到错误的，随机5"),
                new JadeEffectInfo("wrong_6", "MUSIC", "", "撞到错误的，随机6"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机10"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机11"),
                new JadeEffectInfo("bgm_v1_361", "MUSIC", "/audio/bgm/bgm_v1_361.mp3", "热气球游戏 从t_scene2_1_yangyang开始播放"),
        };
    }
}
