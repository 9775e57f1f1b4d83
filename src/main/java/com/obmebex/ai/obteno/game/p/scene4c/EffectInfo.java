/*
 * Declares the scene's sound effects as a JadeEffectInfo table: three background tracks that
 * PScene4cWorld.start creates, plus the effects used by the paddle game.
 */
package com.obmebex.ai.obteno.game.p.scene4c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Of the game effects, touch_down_wood sounds from the press action and wrong_answer_19
        // from the wrong-answer action, next to the wobble of the chosen slot.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3","背景循环"),

                new JadeEffectInfo("1_match", "MUSIC", "",""),
                new JadeEffectInfo("touch_down_wood", "MUSIC", "/audio/effect/touch_down_wood.mp3","点击船桨"),
                new JadeEffectInfo("wrong_answer_19", "MUSIC", "/audio/effect/wrong_answer_19.mp3","船桨错误摇一摇"),
                new JadeEffectInfo("1chufa", "MUSIC", "",""),
        };
    }
}
