/*
 * Registers the sound clips the flower review looks up by key: the background music, the press and
 * drop sounds, and the clips behind the random right and wrong answer feedback. Each entry pairs a
 * key with a type, an audio path and a note on when the clip plays. ReviewGame279World refers to
 * clips only through these key strings (playMusicNamed, createSoundNamed and its ShuffleBags), so
 * renaming a key here means changing the matching string there as well.
 */
package com.obmebex.ai.obteno.game.review.game279;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The seven keys from right_answer_1 to vfx_great are the same strings held in the
        // gameplay stage's rightEffects bag, and wrong_answer_22 and wrong_answer_23 are those in
        // wrongEffects, so each bag draws from clips listed here.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_312", "MUSIC", "/audio/bgm/bgm_v1_312.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击小花"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "花错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "花错误摇一摇：随机2"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "小花放到盒子瞬间播放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
        };
    }
}
