/*
 * Registers the family2 sounds: a background track, a countdown, a button click, and groups of
 * wrong-answer and right-answer cues. The note in each entry's last field says when it plays.
 * Those notes are keyed to the vfx_fail and vfx_match skeletons declared in this package's
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Only button_2 is typed SOUND; every other entry is MUSIC.
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // The array is set in an instance initializer, so it is assigned after the superclass
        // constructor returns. Notes mark the five failure cues and three match cues as random
        // picks numbered from 1. The countdown plays as the progress bar starts and stops when the
        // bar ends.
        data = new JadeEffectInfo[] {
            //BGM
            new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", ""),
            new JadeEffectInfo("countdown_1", "MUSIC", "/audio/effect/countdown_1.mp3", "进度条开始走瞬间放，结束就停"),
            new JadeEffectInfo("button_2", "SOUND", "/audio/effect/button_2.mp3", "点击按钮"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "vfx_fail瞬间：随机1"),
            new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "vfx_fail瞬间：随机2"),
            new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "vfx_fail瞬间：随机3"),
            new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "vfx_fail瞬间：随机4"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "vfx_fail瞬间：随机5"),
            new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "vfx_match瞬间：随机1"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "vfx_match瞬间：随机2"),
            new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "vfx_match瞬间：随机3"),
            new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", ""),
            new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
            new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
            new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
            new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
        };
    }
}
