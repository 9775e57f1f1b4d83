/*
 * Lists the game's sound effects as keyed entries in the inherited data array, all of type MUSIC,
 * each with a path under /audio and a Chinese note on when it plays. Several keys form numbered
 * sets that the notes label as random choices: nine for the star moment, three for the failure
 * explosion moment and four for the explosion.
 */
package com.obmebex.ai.obteno.game.review.game264;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The first five notes say the background music starts with the game and fades out at its
        // end, the bird sound loops behind the scene, the button sound plays on a click, the
        // running sound loops while Yangyang runs, and progress_in_4 plays as the scoreboard
        // appears. move_left, move_right and match carry an empty path, and the notes pair the two
        // moves with button_match_17.
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"),
            new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳跑步：循环"),
            new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "计分板出现瞬间"),
            new JadeEffectInfo("move_left", "MUSIC", "", "阳阳向左移动：和button_match_17同时播放"),
            new JadeEffectInfo("move_right", "MUSIC", "", "阳阳向右移动：和button_match_17同时播放"),

            new JadeEffectInfo("match",         "MUSIC", "",          "阳阳开始挖瞬间"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星瞬间：随机1"),
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星瞬间：随机2"),
            new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星瞬间：随机3"),
            new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星瞬间：随机4"),
            new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星瞬间：随机5"),
            new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星瞬间：随机6"),
            new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_46.mp3", "星星瞬间：随机7"),
            new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星瞬间：随机8"),
            new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星瞬间：随机9"),
            new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "失败爆炸瞬间：随机1"),
            new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "失败爆炸瞬间：随机2"),
            new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "失败爆炸瞬间：随机3"),
            new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", "爆炸：随机1"),
            new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "爆炸：随机2"),
            new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "爆炸：随机3"),
            new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "爆炸：随机4"),
        };
    }
}
