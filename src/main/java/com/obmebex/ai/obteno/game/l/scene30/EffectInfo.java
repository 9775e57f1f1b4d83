/*
 * Registers the sound effects of scene 30 by name, kind, file path and note. LScene30World.start
 * finds bg_idle_bird_1 here through createSoundNamed and loops it, so that name must stay the same
 * in both places.
 */
package com.obmebex.ai.obteno.game.l.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Fills the inherited data array with one entry per effect. The first string is the key that
     * code uses to fetch a sound, and only the first entry carries a note.
     */
    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("magic_appear_6", "MUSIC", "/audio/effect/magic_appear_6.mp3", ""),
            new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
            new JadeEffectInfo("walk_lobster", "MUSIC", "", ""),
            new JadeEffectInfo("1magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("2magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("3end", "MUSIC", "", ""),
            new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("sweep_floor", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", "")
        };
    }


}
