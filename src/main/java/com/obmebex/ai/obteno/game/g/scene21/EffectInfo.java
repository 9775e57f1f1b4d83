/*
 * Declares the sound entries for the same scene: each pairs a key with MUSIC or SOUND, a path and
 * a note.
 */
package com.obmebex.ai.obteno.game.g.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only three entries give a path under /audio, and conveyor_belt_1 is the only SOUND
        // entry; the rest leave path and note empty. The keys are not in numeric order, since
        // 8_match comes before 6_match. The comma after the last entry is allowed in a Java array
        // initializer and adds no element.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("tp", "MUSIC", "", ""),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("8_match", "MUSIC", "", ""),
                new JadeEffectInfo("6_match", "MUSIC", "", ""),
                new JadeEffectInfo("conveyor_belt_1", "SOUND", "/audio/effect/conveyor_belt_1.wav", "传送带选项滚动    循环"),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击选择袋子"),
                new JadeEffectInfo("1ariive", "MUSIC", "", ""),
                new JadeEffectInfo("2move", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_189", "MUSIC", "/audio/bgm/bgm_v1_189.mp3","g_scene21_9_yangyang中，人物名字开始时开始，g_scene21_20_z前结束"),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
        };
    }
}
