/*
 * Builds the sound table for review game 5. Each JadeEffectInfo entry has an id, the kind MUSIC, a
 * file path and a Chinese cue saying when it plays.
 */
package com.obmebex.ai.obteno.game.review.game5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only three entries, bgm, touch_down_2 and wrong_answer_5, give a file path; the other
        // twelve leave it empty. bgm is the one entry with no cue text.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_5.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", "入场"),
                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "拖动到错误位置摇一摇"),
                new JadeEffectInfo("right_answer", "MUSIC", "", "拖动到正确的位置"),
                new JadeEffectInfo("board_in", "MUSIC", "", "右边的板子上来"),
                new JadeEffectInfo("paint_bucket_in", "MUSIC", "", "上面的颜料桶下来"),
                new JadeEffectInfo("touch_down", "MUSIC", "", "点击上面的颜料桶"),
                new JadeEffectInfo("paint", "MUSIC", "", "涂色（循环）"),
                new JadeEffectInfo("disappear", "MUSIC", "", "涂色错误闪一闪消失"),
                new JadeEffectInfo("star", "MUSIC", "", "正确的涂色结束"),
                new JadeEffectInfo("paint_bucket_out", "MUSIC", "", "颜料桶上去"),
                new JadeEffectInfo("animation", "MUSIC", "", "正方形盖子开始盖开始播放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "", "心情标签贴上去"),
                new JadeEffectInfo("out", "MUSIC", "", "手出来把盒子拿下去"),
        };
    }
}
