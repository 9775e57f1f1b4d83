/*
 * Declares the scene's sound effects by key, all of kind MUSIC; only touch_down_11 names a file
 * path, and two entries carry a Chinese note in the last field. SScene22cWorld plays touch_down_11
 * on every box tap and correct_location_2 each time a box reaches stage 0.
 */
package com.obmebex.ai.obteno.game.s.scene22c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("screen_animation", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击按钮"),
                new JadeEffectInfo("correct_location_2", "MUSIC", "", "选对的瞬间播放"),
                new JadeEffectInfo("8piaol", "MUSIC", "", ""),
                new JadeEffectInfo("9nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("10nenglkapshoux", "MUSIC", "", ""),
        };
    }
}
