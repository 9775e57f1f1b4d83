/*
 * Registers a single MUSIC effect, "bgm", loaded from bgm.mp3, for the payment bundle screen.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm", "MUSIC", "bgm.mp3", ""),
        };
    }

}
