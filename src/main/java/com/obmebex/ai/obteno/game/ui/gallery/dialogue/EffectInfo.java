/*
 * Lists the gallery's audio: the background track the world starts and the touch sound each icon
 * tap plays, each under its key.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频列表
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "BGM"),

                new JadeEffectInfo("touch_down_2", "SOUND", "/audio/effect/touch_down_2.mp3", "点击图标"),
        };
    }
}
