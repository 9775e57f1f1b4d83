/*
 * Registers the single music track, bgm, which UiPaymentReviewWorld.start plays; its path lies in
 * the introduction folder.
 */
package com.obmebex.ai.obteno.game.ui.payment.review;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm", "MUSIC", "/ui/payment/introduction/bgm_86.mp3", ""),
        };
    }
}
