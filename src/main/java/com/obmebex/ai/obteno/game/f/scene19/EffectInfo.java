/*
 * Registers the scene's sound effect names, all twenty of type MUSIC. Only touch_down_stone and
 * touch_down_metal_2 carry an mp3 path and a description. These are the two names FScene19World
 * plays through createSoundNamed: the first when a stone is dragged, the second when the switch is
 * pressed.
 */
package com.obmebex.ai.obteno.game.f.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The other eighteen entries leave path and description empty, so the table lists their
        // names without naming a file for them here.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("card_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move", "MUSIC", "", ""),
                new JadeEffectInfo("gem_appear", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击石头交换位置"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石"),
                new JadeEffectInfo("frog_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("frog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("frog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("correct_location_1", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("fire_animation", "MUSIC", "", ""),
                new JadeEffectInfo("1fireplace", "MUSIC", "", ""),
                new JadeEffectInfo("2great", "MUSIC", "", ""),
                new JadeEffectInfo("3go", "MUSIC", "", ""),
        };
    }
}
