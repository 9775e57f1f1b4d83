/*
 * Lists the sound effects scene30 can name. Each entry gives a key, a type, a file path, a flag
 * and two strings. Entries with a file path have an empty first string. The rest have no path, and
 * their first string names an AssetInfo key and an animation, such as audio.cutscene_2 or
 * asr_effect.asr_finish, or just cutscene_1 or cutscene_2. BScene30World loops the three bg_idle
 * keys in start and creates asr_in in the speech stage's prepare action.
 */
package com.obmebex.ai.obteno.game.b.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only asr_in has both an empty path and an empty first string. The second string is
        // filled only on the three file-backed loops and on asr_in.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("boat_out", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("asr_finish", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
                new JadeEffectInfo("1finally", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("asr_in", "MUSIC", "", true, new String[]{"", "asr上来瞬间播放"}),
                new JadeEffectInfo("asr_end", "MUSIC", "", true, new String[]{"asr_effect.asr_finish", ""}),
                new JadeEffectInfo("2end", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),

        };
    }
}
