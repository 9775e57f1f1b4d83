/*
 * Declares the sound resources for the game as JadeEffectInfo entries of type MUSIC, each with a
 * key, a path and a note. The world plays several of them by key: the background track when each
 * scene starts, a touch sound on every press, and a wrong-answer sound picked at random from one
 * of two pools. Several entries carry an empty path and an empty note. The constructor only fills
 * the inherited data array, so the order of the entries is the order of that array.
 */
package com.obmebex.ai.obteno.game.review.game165;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // The keys must match the names that ReviewGame165World passes to playMusicNamed and
        // createSoundNamed. "wrong_answer_3", "_17", "_14", "_18" and "_23" form the pool used in
        // the first two scenes. "wrong_answer_5", "_8" and "_11" form the pool used in the last
        // two scenes.
        data = new JadeEffectInfo[]{
                // 音频资源
                new JadeEffectInfo("bgm_v1_48", "MUSIC", "/audio/bgm/bgm_v1_48.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                // 音频资源
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("5_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("8_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("11_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("13_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("14_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("18_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("22_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("29_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("36_match", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("in", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("out", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", ""),
                // 音频资源
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "F和f错误随机1:"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "F和f错误随机2:"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "F和f错误随机3:"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "F和f错误随机4:"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "F和f错误随机5:"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "其他错误随机1"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "其他错误随机2"),
                // 音频资源
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "其他错误随机3"),
                // 音频资源
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                // 音频资源
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
