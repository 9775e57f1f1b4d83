/*
 * Registers the sound effects of scene 4 by name, kind, file path and note. LScene4World.start
 * loops bg_idle_water_1 through createSoundNamed, so that name must match here.
 */
package com.obmebex.ai.obteno.game.l.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Adds one entry per effect, looked up by its first string. bg_idle_water_1 is the only entry
     * with a note.
     */
    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("eat", "MUSIC", "", ""),
            new JadeEffectInfo("light_idle", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("1arrive", "MUSIC", "", ""),
            new JadeEffectInfo("2wow", "MUSIC", "", ""),
            new JadeEffectInfo("3yi", "MUSIC", "", ""),
            new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("6move", "MUSIC", "", ""),
            new JadeEffectInfo("7ok", "MUSIC", "", ""),
            new JadeEffectInfo("8ok", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", "")
        };
    }


}
