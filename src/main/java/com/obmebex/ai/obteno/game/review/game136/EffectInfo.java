/*
 * Lists the sound effects and background music for review game 136 as keyed entries, each with a
 * MUSIC type, a file path under /audio and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game136;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Per the notes, wrong_answer_8 plays together with button_match_5, rotate_10 may loop
        // until the pointer stops, and effect_1 to effect_3, star_2 and right_answer_1 form a
        // five-way random star set. The entries rotate_hint, star_2 and intro_effect have empty
        // paths.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_140", "MUSIC", "/audio/bgm/bgm_v1_140.mp3", "游戏BGM：游戏开始放，游戏结束渐隐停"),
                new JadeEffectInfo("electric_idle_1", "MUSIC", "/audio/effect/electric_idle_1.mp3", "背景循环"),
                new JadeEffectInfo("rotate_9", "MUSIC", "/audio/effect/rotate_9.wav", "背景循环"),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "按钮出现"),
                new JadeEffectInfo("button_match_5", "MUSIC", "/audio/effect/button_match_5.mp3", "点击按钮"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误按钮：和button_match_5同时放"),
                new JadeEffectInfo("rotate_10", "MUSIC", "/audio/effect/rotate_10.wav", "指针重置：可循环，指针停就停"),
                new JadeEffectInfo("rotate_hint", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星：随机2"),
                new JadeEffectInfo("effect_3", "MUSIC", "/audio/effect/effect_3.mp3", "星星：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "", "星星：随机4"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星：随机5"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
