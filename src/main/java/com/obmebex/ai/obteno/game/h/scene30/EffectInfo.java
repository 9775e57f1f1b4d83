/*
 * Holds the scene's sound effect table. Each entry gives a name, the type "MUSIC", a path and a
 * short note. HScene30World plays these effects by name through createSoundNamed: "coin_2" when
 * the key is pressed and "3_fail" in the key stage's fail action.
 */
package com.obmebex.ai.obteno.game.h.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 特效音
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The names here must match the strings passed to createSoundNamed, or the world's lookup
        // will not find the effect.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("guard_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("guard_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("guard_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("guard_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击选择钥匙"),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", "钥匙错误返回"),
                new JadeEffectInfo("1success", "MUSIC", "", ""),
                new JadeEffectInfo("2thanks", "MUSIC", "", ""),
                new JadeEffectInfo("3next", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("key_appear", "MUSIC", "", ""),
                new JadeEffectInfo("key_move", "MUSIC", "", ""),
                new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
                new JadeEffectInfo("jump_1", "MUSIC", "", ""),
        };
    }

}
