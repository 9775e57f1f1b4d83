/*
 * Registers the w.scene26 sound effects in the inherited data array. The first 22 entries, 1_match
 * and twenty-one numbered *_fail keys, have no file path or note. Only touch_down_28, rotate_15
 * and the three wrong_answer_* entries name audio files. Their notes describe a whale tap, a
 * pointer-turning sound that loops and stops when the hand stops, and three alternatives picked at
 * random when the pointer flashes wrong. jingyu_out has a note but no path, and the note says it
 * plays together with the tap.
 */
package com.obmebex.ai.obteno.game.w.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The numbers in the *_fail keys are part of the names only; entries 8, 17, 19, 20, 24, 26
        // and 27 do not appear, and array positions follow listing order. The last six entries,
        // jingyu_finish through door_finish, also have empty paths and notes, like the first
        // group.
        data = new JadeEffectInfo[] { 
            new JadeEffectInfo("1_match", "MUSIC", "", ""),
            new JadeEffectInfo("2_fail", "MUSIC", "", ""),
            new JadeEffectInfo("3_fail", "MUSIC", "", ""),
            new JadeEffectInfo("4_fail", "MUSIC", "", ""),
            new JadeEffectInfo("5_fail", "MUSIC", "", ""),
            new JadeEffectInfo("6_fail", "MUSIC", "", ""),
            new JadeEffectInfo("7_fail", "MUSIC", "", ""),
            new JadeEffectInfo("9_fail", "MUSIC", "", ""),
            new JadeEffectInfo("10_fail", "MUSIC", "", ""),
            new JadeEffectInfo("11_fail", "MUSIC", "", ""),
            new JadeEffectInfo("12_fail", "MUSIC", "", ""),
            new JadeEffectInfo("13_fail", "MUSIC", "", ""),
            new JadeEffectInfo("14_fail", "MUSIC", "", ""),
            new JadeEffectInfo("15_fail", "MUSIC", "", ""),
            new JadeEffectInfo("16_fail", "MUSIC", "", ""),
            new JadeEffectInfo("18_fail", "MUSIC", "", ""),
            new JadeEffectInfo("21_fail", "MUSIC", "", ""),
            new JadeEffectInfo("22_fail", "MUSIC", "", ""),
            new JadeEffectInfo("23_fail", "MUSIC", "", ""),
            new JadeEffectInfo("25_fail", "MUSIC", "", ""),
            new JadeEffectInfo("28_fail", "MUSIC", "", ""),
            new JadeEffectInfo("29_fail", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "点击鲸鱼"),
            new JadeEffectInfo("jingyu_out", "MUSIC", "", "鲸鱼开始出去：和点击同时播放"),
            new JadeEffectInfo("rotate_15", "MUSIC", "/audio/effect/rotate_15.wav", "旋转指针：循环，手停就停"),
            new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "指针错误闪一闪：随机1"),
            new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "指针错误闪一闪：随机2"),
            new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "指针错误闪一闪：随机3"),
            new JadeEffectInfo("jingyu_finish", "MUSIC", "", ""),
            new JadeEffectInfo("jingyu_match", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("book_get", "MUSIC", "", ""),
            new JadeEffectInfo("book_open", "MUSIC", "", ""),
            new JadeEffectInfo("door_finish", "MUSIC", "", "")
        };
    }
}
