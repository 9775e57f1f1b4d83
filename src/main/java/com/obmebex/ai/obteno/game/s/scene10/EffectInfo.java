/*
 * Declares scene 10's effect entries, all of type MUSIC. Only touch_down_8 and wrong_answer_5 give
 * a file path. SScene10World plays these two when a fuel piece is pressed and in its wrong-answer
 * action.
 */
package com.obmebex.ai.obteno.game.s.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // 5laib is played by name as the match stage starts. Its note ties it to the
        // s_scene10_2_smalls voice line that SScene10World starts right after it.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1_hitline_show", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("cover_in", "MUSIC", "", ""),
                new JadeEffectInfo("cover_out", "MUSIC", "", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("star", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
                new JadeEffectInfo("5laib", "MUSIC", "", "在这里s_scene10_2_smalls开始播放"),
                new JadeEffectInfo("6zoul", "MUSIC", "", ""),
        };
    }
}
