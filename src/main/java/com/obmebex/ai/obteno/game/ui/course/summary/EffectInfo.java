/*
 * Declares an effect table for the course summary screen that holds no entries.
 */
package com.obmebex.ai.obteno.game.ui.course.summary;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] data = {

        };
        this.data = data;
    }
}
