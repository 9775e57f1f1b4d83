/*
 * Lists the game30 sound cues as JadeEffectInfo entries, each with a key, the MUSIC type, an audio
 * path and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bgm, touch_down_1, celebrate_8 and wrong_answer_4 give a path; the other nine carry
        // only a note. The bgm path differs from game3's: bgm_41 against bgm_13.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_41.mp3", ""),

                new JadeEffectInfo("transition_in", "MUSIC", "", "入场"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击选择"),
                new JadeEffectInfo("correct", "MUSIC", "", "每次交换位置都放一次"),
                new JadeEffectInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_8.mp3", "最后顺序排好播放"),

                new JadeEffectInfo("hand_up", "MUSIC", "", "数字出现时播放"),
                new JadeEffectInfo("select_in", "MUSIC", "", "选项从下面出现"),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "拖到错误位置摇一摇并回去"),
                new JadeEffectInfo("right_answer", "MUSIC", "", "衣服选对到人的身上时播放"),
                new JadeEffectInfo("select_out", "MUSIC", "", "选项下去"),

                new JadeEffectInfo("run", "MUSIC", "", "依次向右跑出去"),
                new JadeEffectInfo("probe", "MUSIC", "", "探出头来"),
                new JadeEffectInfo("jump", "MUSIC", "", "找到了之后跳出来"),
        };
    }
}
