/*
 * Registers two MUSIC effects for scene 29, run_out and walk_in, both with an empty path.
 */
package com.obmebex.ai.obteno.game.y.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("run_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
