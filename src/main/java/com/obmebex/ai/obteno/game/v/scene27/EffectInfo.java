/*
 * Lists the sound effects this scene can name, each with a key, the MUSIC type, a file path and a
 * note. VScene27World.start plays the first key, bg_idle_forest_1, as background audio.
 */
package com.obmebex.ai.obteno.game.v.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1","MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),
            new JadeEffectInfo("card_move_1","MUSIC", "/audio/effect/card_move_1.mp3",""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "",""),
            new JadeEffectInfo("1energycardin", "MUSIC", "",""),
            new JadeEffectInfo("2energycardout", "MUSIC", "",""),
            new JadeEffectInfo("3yaod", "MUSIC", "",""),
        };
    }
}
