/*
 * Declares the sound effects for r.scene5, all of type MUSIC. Just two entries carry a file path
 * and a label, and those are the two effects RScene5World plays by these names when a gem is
 * touched and when a pairing is wrong. The other entries have empty strings in both fields.
 */
package com.obmebex.ai.obteno.game.r.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // touch_down_metal_2 is played in touchMetalAction and wrong_answer_13 in
        // wrongAnswerAction. Both are looked up by key, so renaming either breaks the sound.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("detector_appear", "MUSIC", "", ""),
                new JadeEffectInfo("detector_effect", "MUSIC", "", ""),
                new JadeEffectInfo("energy_stone_appear", "MUSIC", "", ""),
                new JadeEffectInfo("energy_stone_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("light_effect", "MUSIC", "", ""),
                new JadeEffectInfo("phone_effect", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "宝石错误"),
                new JadeEffectInfo("3en", "MUSIC", "", ""),
                new JadeEffectInfo("4kan", "MUSIC", "", ""),
                new JadeEffectInfo("5omo", "MUSIC", "", ""),
                new JadeEffectInfo("6zou", "MUSIC", "", ""),
        };
    }
}
