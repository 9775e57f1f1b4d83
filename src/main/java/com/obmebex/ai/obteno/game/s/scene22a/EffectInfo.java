/*
 * Declares the scene's sound effects by name, all as MUSIC entries. Most carry no file path or
 * description. touch_down_metal_1 and wrong_answer_13 point to MP3 files under /audio/effect; the
 * world plays the first when the bottle is pressed and the second on a wrong drop.
 */
package com.obmebex.ai.obteno.game.s.scene22a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry gives a name, a kind, a file path and a description.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_open_cap", "MUSIC", "", ""),
                new JadeEffectInfo("bubble1_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game1_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("game1_start", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),

                // effect
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选项"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "选择错误"),

                new JadeEffectInfo("6dakaio", "MUSIC", "", "")

        };
    }
}
