/*
 * Names the sound effects this scene can play, each with an optional file path and a note.
 * YScene9World plays the right_answer, vfx, wrong_answer, action and button_in entries by name
 * through createSoundNamed, picking one answer sound at random on each tap.
 */
package com.obmebex.ai.obteno.game.y.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Entries with an empty path carry no file here. The notes on the answer sounds say each
        // one plays with the judge_right or judge_wrong animation as one of a random set, which
        // matches the world's tap handler. The button_in note says it plays from the moment the
        // buttons disappear.
        this.data = new JadeEffectInfo[] {
                    new JadeEffectInfo("sign_in", "MUSIC", "", ""),
                    new JadeEffectInfo("progress_in", "MUSIC", "", ""),
                    new JadeEffectInfo("button_in", "MUSIC", "", "按钮刷新：从消失开始放"),
                    new JadeEffectInfo("button_match_9", "MUSIC", "/audio/effect/button_match_9.mp3", ""),
                    new JadeEffectInfo("judge_wrong", "MUSIC", "", ""),
                    new JadeEffectInfo("judge_right", "MUSIC", "", ""),
                    new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "错误：和judge_wrong同时播放：随机1"),
                    new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误：和judge_wrong同时播放：随机2"),
                    new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "错误：和judge_wrong同时播放：随机3"),
                    new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "错误：和judge_wrong同时播放：随机4"),
                    new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "正确：和judge_right同时播放：随机1"),
                    new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "正确：和judge_right同时播放：随机2"),
                    new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "正确：和judge_right同时播放：随机3"),
                    new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确：和judge_right同时播放：随机4"),
                    new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确：和judge_right同时播放：随机5"),
                    new JadeEffectInfo("action", "MUSIC", "", "老换动作：和judge_right同时播放"),
        };
    }

}
