/*
 * Lists the scene's sound effects by key, each with a path and a short Chinese note on when it
 * plays. XScene15World starts both bird loops in start and plays touch_down_27 on press,
 * wrong_answer_23 after a tap or missed drop, match on each swap, and correct_location_1 in its
 * correct-action.
 */
package com.obmebex.ai.obteno.game.x.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_3", "MUSIC", "/audio/effect/bg_idle_bird_3.mp3", "背景循环"),

                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击信封"),
                new JadeEffectInfo("match", "MUSIC", "", "信封交换位置：从松手瞬间开始播放"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "信封拖到错误位置返回原处"),
                new JadeEffectInfo("correct_location_1", "MUSIC", "", "信封交换正确：信封上面的数字亮起来瞬间播放"),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),

                // 爬出爬进
                new JadeEffectInfo("climb_in", "MUSIC", "", ""),
                new JadeEffectInfo("climb_out", "MUSIC", "", ""),
        };
    }
}
