/*
 * Supplies an empty effect table for the room-shop dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.roomshop;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
