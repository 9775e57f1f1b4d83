/*
 * Lists the sound effects for this scene: the constructor fills the inherited data array with
 * JadeEffectInfo entries giving a key, a playback kind (MUSIC or SOUND), a path and a note. Paths
 * come in three forms: a bare file name, a path under /audio/effect/, or empty.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("pot_idle", "MUSIC", "pot_idle.wav", "锅里沸腾：循环"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
                new JadeEffectInfo("fruit_in_1", "MUSIC", "", "选项从上面往下走一格瞬间播放：随机1：不连着播放同一个"),
                new JadeEffectInfo("fruit_in_2", "MUSIC", "", "选项从上面往下走一格瞬间播放：随机2：不连着播放同一个"),
                new JadeEffectInfo("fruit_in_3", "MUSIC", "", "选项从上面往下走一格瞬间播放：随机3：不连着播放同一个"),
                new JadeEffectInfo("fruit_in_4", "MUSIC", "", "选项从上面往下走一格瞬间播放：随机4：不连着播放同一个"),
                new JadeEffectInfo("hint", "MUSIC", "", ""),

                new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"),
                new JadeEffectInfo("cut", "SOUND", "", "切到：和和button_match_17同时播放"),
                new JadeEffectInfo("knife", "SOUND", "", "挥刀：和button_match_17同时播放"),
                new JadeEffectInfo("fruit_out", "MUSIC", "", ""),

                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", ""),
                new JadeEffectInfo("water", "SOUND", "", ""),

                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3","click_match瞬间播放：随机1"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3","click_match瞬间播放：随机2"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3","click_match瞬间播放：随机3"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3","click_match瞬间播放：随机4"),

                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3","click_match瞬间播放：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3","click_match瞬间播放：随机6"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3","click_match瞬间播放：随机7"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3","click_match瞬间播放：随机8"),

                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3","click_match瞬间播放：随机9"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3","click_match瞬间播放：随机10"),
                new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3","click_match瞬间播放：随机11"),

        };
    }
}
