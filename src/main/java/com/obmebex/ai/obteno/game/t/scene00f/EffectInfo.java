/*
 * Declares the sound effects of the t.scene00f scene by filling the inherited data array.
 */
package com.obmebex.ai.obteno.game.t.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // There are seven entries, all of kind MUSIC, with empty third and fourth strings. The
        // trailing comma before the closing brace adds no eighth entry.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("air_balloon_appear", "MUSIC", "", ""),
                new JadeEffectInfo("air_balloon_away", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "", ""),
                new JadeEffectInfo("yy_run_1", "MUSIC", "", ""),
                new JadeEffectInfo("yy_run_2", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),

        };
    }

}
