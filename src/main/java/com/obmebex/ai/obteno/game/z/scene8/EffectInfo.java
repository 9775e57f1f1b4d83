/*
 * Declares scene 8's sound effects: background music, hint and click sounds, collision sounds, a
 * looping airship sound and a pool of star sounds. Each entry is a key, a kind, a file path and a
 * note describing when it plays, and the constructor stores them all in the inherited data array.
 * airship_idle is the one SOUND entry and gives a bare wav file name instead of an /audio/effect
 * path.
 */
package com.obmebex.ai.obteno.game.z.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Per their notes, the seven entries from wrong_answer_25 to wrong_answer_26 are random
        // picks 1 to 7 played together with hit the instant one zeppelin hits another, and the ten
        // from right_answer_1 to right_answer_53 are random picks 1 to 10 for the instant a star
        // appears. finish is noted to play partway through the voice line z_scene8_4_z.
        data = new JadeEffectInfo[]{
            // 背景
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3",               "背景循环"),

            // 提示音
            new JadeEffectInfo("airship_hint", "MUSIC", "", ""),
            new JadeEffectInfo("bird_hint", "MUSIC", "", ""),

            // 点击
            new JadeEffectInfo("click", "MUSIC", "", "点击飞艇"),

            // 撞上音效
            new JadeEffectInfo("hit", "MUSIC", "", ""),
            new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "飞艇撞上飞艇瞬间播放：随机1：和hit同时播放"),
            new JadeEffectInfo("shake_2", "MUSIC", "/audio/effect/shake_2.mp3", "飞艇撞上飞艇瞬间播放：随机2：和hit同时播放"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "飞艇撞上飞艇瞬间播放：随机3：和hit同时播放"),
            new JadeEffectInfo("gosh_1", "MUSIC", "", "飞艇撞上飞艇瞬间播放：随机4：和hit同时播放"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "飞艇撞上飞艇瞬间播放：随机5：和hit同时播放"),
            new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "飞艇撞上飞艇瞬间播放：随机6：和hit同时播放"),
            new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "飞艇撞上飞艇瞬间播放：随机7：和hit同时播放"),

            new JadeEffectInfo("hit_bird_1", "MUSIC", "", ""),
            new JadeEffectInfo("hit_bird_2", "MUSIC", "", ""),
            new JadeEffectInfo("finish", "MUSIC", "", "z_scene8_4_z：说到：那里两个字的时候播放"),


            new JadeEffectInfo("airship_idle", "SOUND", "airship_idle.wav", "飞艇：循环"),

            // 星星音效
            new JadeEffectInfo("vfx_scorestar", "MUSIC", "", ""),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星瞬间：随机1"),
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星瞬间：随机2"),
            new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星瞬间：随机3"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星瞬间：随机4"),
            new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星瞬间：随机5"),
            new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星瞬间：随机6"),
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星瞬间：随机7"),
            new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星瞬间：随机8"),
            new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星瞬间：随机9"),
            new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "星星瞬间：随机10"),
        };
    }
}
