/*
 * Declares the scene's sound effects as JadeEffectInfo rows of key, kind, file path and note.
 * Every row is MUSIC, and only touch_down_metal_1 gives a path. HScene20World plays
 * touch_down_metal_1, 2good and asr_in by these keys through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.h.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The 2good note names h_scene20_4_smallh, the voice line that goodAction in HScene20World
        // starts right after this sound.
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("bottle_appear", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("1_match", "MUSIC", "", ""),
            new JadeEffectInfo("2_match", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选择"),
            new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
            new JadeEffectInfo("1begin", "MUSIC", "", ""),
            new JadeEffectInfo("2good", "MUSIC", "", "h_scene20_4_smallh开始时开始，音效放完自动结束"),
            new JadeEffectInfo("3ok", "MUSIC", "", ""),
            new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
            new JadeEffectInfo("asr_end", "MUSIC", "", ""),
            new JadeEffectInfo("4next", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_2", "MUSIC", "", "")
        };
    }
}
