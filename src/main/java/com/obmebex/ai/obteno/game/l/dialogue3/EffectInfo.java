/*
 * Registers two sound effect entries, keyed in and effect, both typed MUSIC, in the inherited data
 * array.
 */
package com.obmebex.ai.obteno.game.l.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效文件信息
 * 
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
