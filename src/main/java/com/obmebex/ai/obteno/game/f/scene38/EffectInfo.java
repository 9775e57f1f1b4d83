/*
 * Registers the sound effects scene 38 can play, each as a MUSIC entry with an optional path and a
 * free-text note. FScene38World asks for one by its key through createSoundNamed, as it does with
 * bg_idle_forest_1.
 */
package com.obmebex.ai.obteno.game.f.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Of these entries, only bg_idle_forest_1 is requested in the world code, where start loops
     * it. Keys match exactly, so the leading digits of the last four entries are part of their
     * names.
     */
    public EffectInfo() {
        // The third argument is a path under /audio/effect/ for four entries and empty for the
        // rest. The fourth argument is a note.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_animation", "MUSIC", "", ""),
                new JadeEffectInfo("police_animation", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("magic_appear_12", "MUSIC", "/audio/effect/magic_appear_12.mp3", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("1gotyou", "MUSIC", "", ""),
                new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("4end", "MUSIC", "", ""),
        };
    }

}
