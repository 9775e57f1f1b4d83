/*
 * Registers one sound effect, celebrate_11, in MUSIC form with its mp3 path, as the effect table
 * for this dialog's package.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // @formatter:off
        data = new JadeEffectInfo[] {
                // type_index               form        path
                // 音效
                new JadeEffectInfo("celebrate_11",      "MUSIC",    "/audio/effect/celebrate_11.mp3", ""),
        };
        // @formatter:on
    }

}
