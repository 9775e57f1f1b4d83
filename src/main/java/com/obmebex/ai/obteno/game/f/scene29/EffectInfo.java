/*
 * Lists the scene 29 sound effects, each declared as MUSIC, and fills the inherited data array
 * when the constructor runs. Each row holds a key, a kind, a file path and a free-text note, and
 * every key in the table is distinct.
 */
package com.obmebex.ai.obteno.game.f.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * The table is built per instance, so each new EffectInfo gets its own array of rows.
     */
    public EffectInfo() {
        // Only seven rows carry a path, and each such path is /audio/effect/ followed by the key
        // and .mp3. For example, zoom_3 maps to /audio/effect/zoom_3.mp3, while the other rows
        // leave the path empty. Notes appear on four rows: one marks a bell tap, two mark
        // background loops, and one marks the sound played the moment asr comes up. Keys such as
        // 1letter1 to 1letter4 and 2letter1 to 2letter4 form numbered sets of four.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("zoom_3", "MUSIC", "/audio/effect/zoom_3.mp3", ""),
                new JadeEffectInfo("tp_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("stone_appear", "MUSIC", "", ""),
                new JadeEffectInfo("stone_effect", "MUSIC", "", ""),
                new JadeEffectInfo("tanker_in", "MUSIC", "", ""),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("star_16", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", "点击铃铛"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_click_right_1", "MUSIC", "/audio/effect/vfx_click_right_1.mp3", ""),
                new JadeEffectInfo("vfx_click_wrong_2", "MUSIC", "/audio/effect/vfx_click_wrong_2.mp3", ""),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("1letter1", "MUSIC", "", ""),
                new JadeEffectInfo("1letter2", "MUSIC", "", ""),
                new JadeEffectInfo("1letter3", "MUSIC", "", ""),
                new JadeEffectInfo("1letter4", "MUSIC", "", ""),
                new JadeEffectInfo("2letter1", "MUSIC", "", ""),
                new JadeEffectInfo("2letter2", "MUSIC", "", ""),
                new JadeEffectInfo("2letter3", "MUSIC", "", ""),
                new JadeEffectInfo("2letter4", "MUSIC", "", ""),
                new JadeEffectInfo("3go", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", ""),
        };
    }
}
