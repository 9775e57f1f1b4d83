/*
 * Registers no sound effects for the quiz, since the list is empty.
 */
package com.obmebex.ai.obteno.game.t.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 特效信息
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
        };
    }

}
