/*
 * Builds the sound-effect table for game301. The constructor fills the inherited data field with
 * JadeEffectInfo entries. Each entry holds a key, the type MUSIC, a path under /audio/effect/ or
 * an empty string, and a note on when the sound plays. The notes on the wrong-answer group number
 * three random choices, and the notes on the right-answer group number eleven.
 */
package com.obmebex.ai.obteno.game.review.game301;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 使用到的 音效，和其触发时机
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Four entries, count_start and the three clock keys, have an empty path. The three clock keys
     * also have an empty note.
     */
    public EffectInfo() {
        // Each non-empty path is built from its key; for example, wrong_answer_12 maps to
        // /audio/effect/wrong_answer_12.mp3. Keep the key and the file name in step when adding or
        // renaming an entry.
        data = new JadeEffectInfo[]{
        		new JadeEffectInfo("count_start", "MUSIC", "", "时钟数字1,2,3,4之类的，变一次瞬间放一次，手表盖子盖上后也接着放，直到数字不变"),
        		new JadeEffectInfo( "progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("all_clock_close", "MUSIC", "", ""),
                new JadeEffectInfo("bear_clock_open", "MUSIC", "", ""),
                new JadeEffectInfo("user_clock_open", "MUSIC", "", ""),
                
                // 失败的几种音效
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "失败重置瞬间：随机1:"),
                new JadeEffectInfo("wrong_answer_7", "MUSIC", "/audio/effect/wrong_answer_7.mp3", "失败重置瞬间：随机2:"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "失败重置瞬间：随机3:"),

                // 答对时出现星星的几种音效
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星出现瞬间：随机10"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机11"),
        };
    }

}
