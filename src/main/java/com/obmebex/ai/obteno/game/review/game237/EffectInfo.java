/*
 * Lists game237's sound effects as MUSIC entries, each holding an id, a file path and a
 * description, and installs them as data.
 */
package com.obmebex.ai.obteno.game.review.game237;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Only bgm_v1_280, bg_idle_insect and right_answer_32 carry a file path; the other seven
        // entries leave it empty. The three click_correct entries are described as random picks
        // for a correct click.
        JadeEffectInfo[] data1 = {
                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_insect", "MUSIC", "/audio/effect/bg_idle_insect.mp3", "背景循环"),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("chosen_appear", "MUSIC", "", ""),

                new JadeEffectInfo("click_correct_1", "MUSIC", "", "点击正确，随机1"),
                new JadeEffectInfo("click_correct_2", "MUSIC", "", "点击正确，随机2"),
                new JadeEffectInfo("click_correct_3", "MUSIC", "", "点击正确，随机3"),
                new JadeEffectInfo("false_click", "MUSIC", "", "点击错误"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "第一轮游戏选择正确"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

        };
        data = data1;
    }
}
