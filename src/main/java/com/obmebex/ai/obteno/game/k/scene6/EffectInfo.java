/*
 * Declares the twenty-eight sound effects of scene 6 as data. Every entry is tagged MUSIC and has
 * a name, a file path and a note.
 */
package com.obmebex.ai.obteno.game.k.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Twenty entries leave both path and note empty, and the eight that name a file under
        // /audio/bgm or /audio/effect also carry a note on when they play. By those notes,
        // bg_idle_bird loops in the background, and touch_down_5 plays on tapping a game card.
        // wrong_answer_5 plays when a wrong card shakes, and button_in_2 and button_match_5 belong
        // to the left and right buttons. wrong_answer_8 and wrong_answer_9 are the two random
        // options heard when a wrong letter is chosen. The bgm_v1_246 note places it between voice
        // lines: it starts at the character's name in k_scene6_9c_yangyang and ends before
        // k_scene6_10_z.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("1noworry", "MUSIC", "",	""),
                new JadeEffectInfo("bgm_v1_246", "MUSIC", "/audio/bgm/bgm_v1_246.mp3",	"k_scene6_9c_yangyang中，人物名字开始时开始，k_scene6_10_z前结束"),
                new JadeEffectInfo("2ok", "MUSIC", "",	""),
                new JadeEffectInfo("3look", "MUSIC", "",	""),
                new JadeEffectInfo("4yeah", "MUSIC", "",	""),
                new JadeEffectInfo("5next", "MUSIC", "",	""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3",	"背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "",	""),
                new JadeEffectInfo("action_5", "MUSIC", "",	""),
                new JadeEffectInfo("boarding", "MUSIC", "",	""),
                new JadeEffectInfo("box_return", "MUSIC", "",	""),
                new JadeEffectInfo("car_in", "MUSIC", "",	""),
                new JadeEffectInfo("car_out", "MUSIC", "",	""),
                new JadeEffectInfo("game_console_appear", "MUSIC", "",	""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",	""),
                new JadeEffectInfo("select_in", "MUSIC", "",	""),
                new JadeEffectInfo("select_out", "MUSIC", "",	""),
                new JadeEffectInfo("transition_in", "MUSIC", "",	""),
                new JadeEffectInfo("game2_finish", "MUSIC", "",	""),
                new JadeEffectInfo("game2_start", "MUSIC", "",	""),
                new JadeEffectInfo("letter_1_select", "MUSIC", "",	""),
                new JadeEffectInfo("game1_match", "MUSIC", "",	""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3",	"点击游戏卡"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3",	"游戏卡错误摇一摇"),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3",	"点击左边按钮"),
                new JadeEffectInfo("button_match_5", "MUSIC", "/audio/effect/button_match_5.mp3",	"点击右边按钮"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3",	"选中错误字母瞬间播放，随机1"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3",	"选中错误字母瞬间播放，随机2"),
        };
    }

}
