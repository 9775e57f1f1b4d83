/*
 * Lists this scene's sound effects as JadeEffectInfo records holding a key, a kind, a path and a
 * label.
 */
package com.obmebex.ai.obteno.game.x.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The two entries that share the fourth-argument label are the keys XScene36World.start
        // hands to createAudio, so those keys must stay in step.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_dog", "MUSIC", "", "背景循环"),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("walk_dog", "MUSIC", "", ""),
                new JadeEffectInfo("people_appear", "MUSIC","", ""),
                new JadeEffectInfo("jianduan", "MUSIC","", ""),
                new JadeEffectInfo("konglong_run", "MUSIC","", ""),
        };
    }
}
