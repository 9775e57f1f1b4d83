/*
 * Lists two effect keys for scene q.scene00c; it has no "light_idle" entry, and
 * QScene00cWorld.start requests no audio.
 */
package com.obmebex.ai.obteno.game.q.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                // 动画
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("3omg", "MUSIC", "", ""),
        };
    }

}
