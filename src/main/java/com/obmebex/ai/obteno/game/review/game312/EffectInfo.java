/*
 * Lists the game's sound effects and background music as a fixed table built in the constructor.
 * Each entry gives a key, a playback kind, an audio path and a note on when it plays. For example,
 * the background track starts and stops with the game, and the looping writing sound stops when
 * the hand stops.
 */
package com.obmebex.ai.obteno.game.review.game312;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only cart_idle is marked SOUND and uses a .wav file; its note says it loops while the
        // cart moves and stops once the cart leaves the track. Every other entry is MUSIC with an
        // .mp3 path or an empty one. effect_6, effect_1 and effect_2 follow the first, second and
        // third finished stroke, and four entries are numbered notes for the get_diamond moment.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_v1_149" , "MUSIC" , "/audio/bgm/bgm_v1_149.mp3" , "游戏bgm：游戏开始放，游戏结束停"),

                new JadeEffectInfo("progress_in_4" , "MUSIC" , "/audio/effect/progress_in_4.mp3" , ""),

                new JadeEffectInfo("cart_idle" , "SOUND" , "/audio/effect/cart_idle.wav" , "矿车前进：循环：脱离轨道就停"),

                new JadeEffectInfo("jump" , "MUSIC" , "" , "小车起跳瞬间"),

                new JadeEffectInfo("fall_to" , "MUSIC" , "" , "小车跳跃后落地瞬间"),

                new JadeEffectInfo("protecting_1" , "MUSIC" , "/audio/effect/protecting_1.mp3" , ""),

                new JadeEffectInfo("coin_5" , "MUSIC" , "/audio/effect/coin_5.mp3" , "get_diamond瞬间：随即1"),

                new JadeEffectInfo("right_answer_7" , "MUSIC" , "/audio/effect/right_answer_7.mp3" , "get_diamond瞬间：随即2"),

                new JadeEffectInfo("right_answer_24" , "MUSIC" , "/audio/effect/right_answer_24.mp3" , "get_diamond瞬间：随即3"),

                new JadeEffectInfo("right_answer_12" , "MUSIC" , "/audio/effect/right_answer_12.mp3" , "get_diamond瞬间：随即4"),

                new JadeEffectInfo("button_match_15" , "MUSIC" , "/audio/effect/button_match_15.mp3" , "点击按钮"),

                new JadeEffectInfo("break_stone" , "MUSIC" , "" , ""),

                new JadeEffectInfo("magic_paint_2" , "MUSIC" , "/audio/effect/magic_paint_2.mp3" , "写字循环：手停就停"),

                new JadeEffectInfo("effect_6" , "MUSIC" , "/audio/effect/effect_6.mp3" , "写完第一笔瞬间播放"),

                new JadeEffectInfo("effect_1" , "MUSIC" , "/audio/effect/effect_1.mp3" , "写完第二笔瞬间播放"),

                new JadeEffectInfo("effect_2" , "MUSIC" , "/audio/effect/effect_2.mp3" , "写完第三笔瞬间播放"),

                new JadeEffectInfo("box_shake" , "MUSIC" , "/audio/effect/box_shake.mp3" , ""),

                new JadeEffectInfo("shake_1" , "MUSIC" , "/audio/effect/shake_1.mp3" , ""),

                new JadeEffectInfo("box_open" , "MUSIC" , "" , ""),

                new JadeEffectInfo("cart_idle_1" , "MUSIC" , "" , ""),

                new JadeEffectInfo("cart_idle_2" , "MUSIC" , "" , ""),

                new JadeEffectInfo("cart_idle_3" , "MUSIC" , "" , ""),

                new JadeEffectInfo("cart_idle_4" , "MUSIC" , "" , ""),

                new JadeEffectInfo("cart_idle_5" , "MUSIC" , "" , ""),

                new JadeEffectInfo("right_answer_1" , "MUSIC" , "/audio/effect/right_answer_1.mp3" , ""),

                new JadeEffectInfo("right_answer_50" , "MUSIC" , "/audio/effect/right_answer_50.mp3" , ""),

        };
    }
}
