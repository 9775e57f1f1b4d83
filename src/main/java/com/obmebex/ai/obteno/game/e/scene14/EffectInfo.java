/*
 * Declares the scene's twenty sound effects as JadeEffectInfo entries, which the constructor
 * stores in the inherited data field.
 */
package com.obmebex.ai.obteno.game.e.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only put_down_photos is typed SOUND; every other entry is MUSIC. Only touch_down_8,
        // touch_down_wood_5 and bgm_v1_44 give an explicit file path, and the rest leave it empty.
        // The last field is a note written in Chinese. For 1arrive and bgm_v1_44 it names the
        // VoiceInfo lines that bound the clip: bgm_v1_44 starts when e_scene14_3a_yangyang starts
        // and ends before e_scene14_14_elf.
        data = new JadeEffectInfo[]{
        				// 音效
                new JadeEffectInfo("1_close", "MUSIC", "", ""),
                new JadeEffectInfo("1_open", "MUSIC", "", ""),
                new JadeEffectInfo("1_window_close", "MUSIC", "", ""),
                new JadeEffectInfo("1_window_open", "MUSIC", "", ""),
                new JadeEffectInfo("start", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "SOUND", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击小木块"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击木门"),
                new JadeEffectInfo("spin_1", "MUSIC", "", "人物交换位置"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("4_open", "MUSIC", "", ""),
                new JadeEffectInfo("4_shake", "MUSIC", "", ""),
                new JadeEffectInfo("lock_appear", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", "e_scene14_2_elf开始时开始，e_scene14_3_elf前结束"),
                new JadeEffectInfo("bgm_v1_44", "MUSIC", "/audio/bgm/bgm_v1_44.mp3", "e_scene14_3a_yangyang开始时开始，e_scene14_14_elf前结束")
        };
    }
}
