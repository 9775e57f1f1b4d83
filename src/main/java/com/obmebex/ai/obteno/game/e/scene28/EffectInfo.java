/*
 * Registers the scene 28 sound effects by id, each as MUSIC, with an optional file path and
 * description.
 */
package com.obmebex.ai.obteno.game.e.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only touch_down_5 and bg_idle_machine carry a path and a description, and they are the
        // two ids EScene28World plays; every other entry has empty strings.
        data = new JadeEffectInfo[] {
		        /** 音效 */
                new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("egg_throw", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
                new JadeEffectInfo("egg_animation", "MUSIC", "",""),
		        new JadeEffectInfo("egg_match", "MUSIC", "",""),
                new JadeEffectInfo("egg_back", "MUSIC", "",""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3","点击选择蛋"),
                new JadeEffectInfo("bg_idle_machine", "MUSIC", "/audio/effect/bg_idle_machine.mp3","背景循环"),

		        new JadeEffectInfo("1wow", "MUSIC", "",""),
		        new JadeEffectInfo("2great", "MUSIC", "",""),
		        new JadeEffectInfo("3goodjob", "MUSIC", "",""),
        };
    }
}
