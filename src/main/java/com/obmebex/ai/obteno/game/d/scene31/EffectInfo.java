/*
 * Lists the scene31 sound effects by key, all typed "MUSIC". Of the 23 entries, only
 * touch_down_metal, bg_idle_water and celebrate_3 give a file path; the rest leave both path and
 * note empty.
 */
package com.obmebex.ai.obteno.game.d.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // DScene31World loops bg_idle_water from start and fades it through findSoundByName during
        // the speech stage. It creates touch_down_metal when the control is pressed. The Chinese
        // notes on these two entries mark a click-select sound and a background loop.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("shell_open", "MUSIC", "", ""),
                new JadeEffectInfo("shell_open_1", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击选择"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("shell_appear", "MUSIC", "", ""),
                new JadeEffectInfo("dance", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("dog_jump", "MUSIC", "", ""),
                new JadeEffectInfo("dog_jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("shell_fall", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
        };
    }

}
