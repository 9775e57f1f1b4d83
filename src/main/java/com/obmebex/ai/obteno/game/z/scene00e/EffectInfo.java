/*
 * Lists the thirteen sound effects of scene00e, from camera_in to magic_tp_5. Each entry gives a
 * key, the MUSIC type and a file path. Some entries also carry a Chinese note in the fourth field
 * saying when the sound plays.
 */
package com.obmebex.ai.obteno.game.z.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo()
    {
        super();

        // <Asset>
		data = new JadeEffectInfo[] {
        new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),
        new JadeEffectInfo("phone_in", "MUSIC", "", ""),
        new JadeEffectInfo("line_appear", "MUSIC", "/audio/effect/line_appear.mp3", "虚线出现瞬间"),
        new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "魔法棒出现瞬间"),
        new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),
        new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "写字循环：手停就停"),
        new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写完z瞬间播放"),
        new JadeEffectInfo("magic_appear_5", "MUSIC", "/audio/effect/magic_appear_5.mp3", ""),
        new JadeEffectInfo("phone_out", "MUSIC", "", ""),
        new JadeEffectInfo("asr_finish_1", "MUSIC", "/audio/effect/asr_finish_1.mp3", ""),
        new JadeEffectInfo("bubble", "MUSIC", "", ""), 
        new JadeEffectInfo("magic_effect_2", "MUSIC", "/audio/effect/magic_effect_2.mp3", ""), 
        new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", "")
		};
		// </Asset>
    }
}
