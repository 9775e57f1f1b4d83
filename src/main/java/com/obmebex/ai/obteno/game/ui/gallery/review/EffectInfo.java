/*
 * Declares the gallery's background music and its touch-down sound, which UiGalleryReviewWorld
 * plays by these names.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bgm_v1_140", "MUSIC", "/audio/bgm/bgm_v1_140.mp3", "BGM"),
            new JadeEffectInfo("touch_down_2", "SOUND", "/audio/effect/touch_down_2.mp3", "点击图标")
        };
    }
}
