/*
 * Declares scene 15's sound effects by name, type, path and description. The world plays
 * touch_down_wood_5 on every press of a photo and 1_fail when a wrong photo is picked.
 * touch_down_wood_5 is the only entry given a file path.
 */
package com.obmebex.ai.obteno.game.e.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                // 点击照片
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击照片"),
                new JadeEffectInfo("1_fail", "MUSIC", "", "点击错误的照片摇一摇"),
                new JadeEffectInfo("1these", "MUSIC", "", ""),
                new JadeEffectInfo("2good", "MUSIC", "", "")
        };
    }

}
