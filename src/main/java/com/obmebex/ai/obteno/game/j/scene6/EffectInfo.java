/*
 * Lists the scene's sound entries by name with an optional file path and a note. The world plays
 * several of them by name, for example "touch_down_paper" on press, "wrong_answer_18" on a wrong
 * match, "fold" and "reset" in the folding game, and "bgm_v1_266" as background music.
 */
package com.obmebex.ai.obteno.game.j.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("paper_match", "MUSIC", "", ""),
                new JadeEffectInfo("paddle_appear", "MUSIC", "", ""),
                new JadeEffectInfo("paddle_move", "MUSIC", "", ""),
                new JadeEffectInfo("fold", "MUSIC", "", "折纸"),
                new JadeEffectInfo("reset", "MUSIC", "", "折纸错误，自动翻开"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "选卡片错误摇一摇"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击选择卡片"),
                new JadeEffectInfo("bgm_v1_266", "MUSIC", "/audio/bgm/bgm_v1_266.mp3", "j_scene6_1a_smallj开始时开始，j_scene6_7_yangyang前结束"),
                new JadeEffectInfo("1en", "MUSIC", "", ""),
                new JadeEffectInfo("2go", "MUSIC", "", ""),
        };
    }
}
