/*
 * Fills the scene20d effect table with five MUSIC entries, none with a path or note. Four of these
 * keys also appear in scene20c's table.
 */
package com.obmebex.ai.obteno.game.s.scene20d;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息描述文件
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("celebrate_3", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("2haode", "MUSIC", "", ""), };
    }
}
