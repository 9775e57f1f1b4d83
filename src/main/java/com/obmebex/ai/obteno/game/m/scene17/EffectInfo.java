/*
 * Sound-effect table for scene 17. The constructor fills the inherited data array with sixteen
 * entries, all of type MUSIC, each identified only by its key.
 */
package com.obmebex.ai.obteno.game.m.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry sets only a key and the MUSIC type, and leaves its last two strings empty.
        // The digits at the start of the last five keys are part of the key strings themselves.
        // They do not set an order.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("marmot_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_1", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_animation", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("1new", "MUSIC", "", ""),
                new JadeEffectInfo("2what", "MUSIC", "", ""),
                new JadeEffectInfo("3en", "MUSIC", "", ""),
                new JadeEffectInfo("4ok", "MUSIC", "", ""),
                new JadeEffectInfo("5ok", "MUSIC", "", ""),

        };
    }
}
