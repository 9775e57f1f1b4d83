/*
 * Registers the sound effects of scene19 as JadeEffectInfo entries, each tagged MUSIC and carrying
 * a key, a file path and a note in Chinese. The constructor only assigns this array to the
 * inherited data field.
 */
package com.obmebex.ai.obteno.game.z.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Of the 22 entries, 12 point to /audio/effect/<key>.mp3, two (crossbar_idle and
        // tape_measure_idle) name a bare .wav file, and eight leave the path empty. The notes tie
        // sounds to moments in play: the two .wav entries are noted as looping while dragged and
        // stopping when the finger stops, and star_2 is noted for the moment the tape measure is
        // dragged to its end.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击斑马"),
                new JadeEffectInfo("zebra_4_sound", "MUSIC", "", "拖动斑马的时候循环：松手渐隐消失"),
                new JadeEffectInfo("plate_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", "点击秤砣"),
                new JadeEffectInfo("weight_match", "MUSIC", "", "秤砣放到秤盘上瞬间"),
                new JadeEffectInfo("weight_shake", "MUSIC", "", "秤盘晃动"),
                new JadeEffectInfo("fall_to_3", "MUSIC", "/audio/effect/fall_to_3.mp3", "秤砣落到地上瞬间"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "秤砣游戏平衡瞬间"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击横杆"),
                new JadeEffectInfo("crossbar_idle", "MUSIC", "crossbar_idle.wav", "拖动横杆：循环，手停就停"),
                new JadeEffectInfo("fail", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("select_in_18", "MUSIC", "/audio/effect/select_in_18.mp3", ""),
                new JadeEffectInfo("touch_down_16", "MUSIC", "/audio/effect/touch_down_16.mp3", "点击卷尺"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "卷尺错误摇一摇"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("tape_measure_idle", "MUSIC", "tape_measure_idle.wav", "卷拖动卷尺：循环，手停就停"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "卷尺拖到终点瞬间播放"),
                new JadeEffectInfo("select_in", "MUSIC", "", "")
        };

    }
}
