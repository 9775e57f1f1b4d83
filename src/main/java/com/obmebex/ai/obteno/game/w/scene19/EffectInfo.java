/*
 * Registers the sound effects for scene 19's interactive steps: choosing a scroll, tracing the
 * word, tapping letter bubbles and dragging small winds together. Each entry has a key, the MUSIC
 * type, an optional path under /audio/effect/ and a Chinese note saying when it plays. Per its
 * note, right_answer_1 plays together with the tap sound at the moment the right scroll lights up.
 */
package com.obmebex.ai.obteno.game.w.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Per their notes, magic_paint_4 loops only while the hand keeps writing, and bg_idle_wind_10
 * loops from the first tornado's appearance until the scene ends.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Notes numbered 随机1, 随机2 and so on mark alternatives for one moment. For example,
     * wrong_answer_6, 11 and 25 are alternatives for a wrong scroll, and wrong_answer_28 is the
     * fourth bubble-tap choice despite its name. The key asr_finish is the same string that the
     * w_scene19_12_bird voice line carries as its first extra item.
     */
    public EffectInfo() {

        // @formatter:off
        data = new JadeEffectInfo[] {

            new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3","点击选择卷轴"),
            new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3","卷轴错误闪一闪；随机1"),
            new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3","卷轴错误闪一闪；随机2"),
            new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3","卷轴错误闪一闪；随机3"),

            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3","卷轴正确亮起来瞬间：和点击同时播放"),

            new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3","点击写字箭头；点击拖动龙卷风"),

            new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3","写字循环：手停就停"),

            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3","写完瞬间"),

            new JadeEffectInfo("paper_in", "MUSIC", "",""),

            new JadeEffectInfo("bubble_appear", "MUSIC", "","泡泡选项出现瞬间"),

            new JadeEffectInfo("bubble_3", "MUSIC", "","点击字母泡泡：随机1"),
            new JadeEffectInfo("bubble_8", "MUSIC", "","点击字母泡泡：随机2"),
            new JadeEffectInfo("bubble_11", "MUSIC", "","点击字母泡泡：随机3"),

            new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3","点击字母泡泡：随机4"),

            new JadeEffectInfo("transition_2", "MUSIC", "/audio/effect/transition_2.mp3",""),

            new JadeEffectInfo("bg_idle_wind_10", "MUSIC", "/audio/effect/bg_idle_wind_10.mp3","从第一个龙卷风出现开始循环，直到场景结束"),

            new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3","泡泡错误晃一晃：随机1"),
            new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3","泡泡错误晃一晃：随机2"),
            new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3","泡泡错误晃一晃：随机3"),

            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3","龙卷风到错误位置返回；随机1"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3","龙卷风到错误位置返回；随机2"),

            new JadeEffectInfo("wind_match_1", "MUSIC", "","两个龙卷风拼一起变大瞬间：随机1"),
            new JadeEffectInfo("wind_match_2", "MUSIC", "","两个龙卷风拼一起变大瞬间：随机2"),

            new JadeEffectInfo("walk_in", "MUSIC", "",""),

            new JadeEffectInfo("door_6", "MUSIC", "",""),

            new JadeEffectInfo("asr_finish", "MUSIC", "/audio/effect/asr_finish.mp3",""),

            new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3","")

        };
        // @formatter:on

    }
}
