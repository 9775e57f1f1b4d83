/*
 * Declares a single sound effect, touch_down_20, loaded from an mp3 under /audio/effect and given
 * a text label.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] data = {
                new JadeEffectInfo("touch_down_20", "SOUND", "/audio/effect/touch_down_20.mp3", "单词卡板子点击图标"),
        };
        this.data = data;
    }
}
