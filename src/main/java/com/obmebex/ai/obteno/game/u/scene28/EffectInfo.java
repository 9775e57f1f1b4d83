/*
 * Lists the seven sound effects that scene 28 registers, all of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.u.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the names differ between entries. The path and note fields are blank for every one,
        // so each effect is known here only by its key.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("cart_in", "MUSIC", "", ""),
            new JadeEffectInfo("jump", "MUSIC", "", ""),
            new JadeEffectInfo("cart_out", "MUSIC", "", ""),
            new JadeEffectInfo("3yeshi", "MUSIC", "", ""),
            new JadeEffectInfo("4yao", "MUSIC", "", ""),
            new JadeEffectInfo("5she", "MUSIC", "", "")
        };
    }

}
