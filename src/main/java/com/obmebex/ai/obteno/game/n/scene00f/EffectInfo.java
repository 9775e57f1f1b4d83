/*
 * Declares the scene's sound entries; the world starts the bird ambience by passing bg_idle_bird_1
 * to createAudio.
 */
package com.obmebex.ai.obteno.game.n.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {
        // 素材ID, 素材类型, 素材名称(必须带后缀), 类别(仅适用于音乐，可为空)
        data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }

}
