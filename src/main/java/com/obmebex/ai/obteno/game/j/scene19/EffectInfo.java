/*
 * Declares the sound effects of scene 19. Each entry gives a key, the MUSIC type, a file path and
 * a label; eight of the twelve entries have an empty path and label.
 */
package com.obmebex.ai.obteno.game.j.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
            // JScene19World.start loops bg_idle_water_2 and bg_idle_water_9 by these keys, and the
            // rudder touch action asks for touch_down_5. Renaming a key here means renaming it in
            // SceneConstants or in the world as well.
            data = new JadeEffectInfo[] {
                    new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                    new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                    new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                    new JadeEffectInfo("rudder_appear", "MUSIC", "", ""),
                    new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                    new JadeEffectInfo("rudder_match", "MUSIC", "", ""),
                    new JadeEffectInfo("door_open", "MUSIC", "", ""),
                    new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
                    new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                    new JadeEffectInfo("2close", "MUSIC", "", ""),
                    new JadeEffectInfo("3stone", "MUSIC", "", ""),
                    new JadeEffectInfo("4yeah", "MUSIC", "", ""),
            };
    }
}
