/*
 * Declares the pronunciation gallery's two audio entries: the background music the world starts
 * and the sound it plays when an icon is touched.
 */
package com.obmebex.ai.obteno.game.ui.gallery.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]
        {
            new JadeEffectInfo("bgm_v1_136", "MUSIC", "/audio/bgm/bgm_v1_136.mp3", "BGM"),
            new JadeEffectInfo("touch_down_2", "SOUND", "/audio/effect/touch_down_2.mp3", "点击图标"),
        };
    }
}
