/*
 * Lists the sound entries of this game package: one background track and effect sounds, all typed
 * MUSIC, each with a Chinese note saying when it plays.
 */
package com.obmebex.ai.obteno.game.review.game11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Six entries (transition_in, think, star, star_6, come_up, star_4) have an empty path. By
        // the notes, wrong_answer_1 plays when a wrong color is picked and wrong_answer_5 when a
        // wrong number is picked.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_15.mp3", ""),

                new JadeEffectInfo("transition_in", "MUSIC", "", "入场"),
                new JadeEffectInfo("think", "MUSIC", "", "大叔思考，泡泡出现"),

                new JadeEffectInfo("paper_in", "MUSIC", "/audio/effect/paper_in.mp3", "答题板从上面下来"),

                new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击选择"),
                new JadeEffectInfo("magic_charge_1", "MUSIC", "/audio/effect/magic_charge_1.mp3", "选择右边颜色后圆圈出现"),
                new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "选择错误颜色闪一闪"),
                new JadeEffectInfo("star", "MUSIC", "", "选择正确颜色"),
                new JadeEffectInfo("star_6", "MUSIC", "", "全部涂完后字消失"),


                new JadeEffectInfo("come_up", "MUSIC", "", "右边的数字选项出现"),
                new JadeEffectInfo("star_4", "MUSIC", "", "选择正确的数字"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误的数字"),

        };
    }
}
