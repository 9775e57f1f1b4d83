/*
 * Declares the sound effects and background music the scene can play, each as a MUSIC entry; only
 * the background track names a file path.
 */
package com.obmebex.ai.obteno.game.d.scene36a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // ThrowStage's play action starts the bgm_v1_214 entry by name; the entry also carries a
        // note in its last field.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in_2", "MUSIC", "", ""),
                new JadeEffectInfo("yy_magic", "MUSIC", "", ""),
                new JadeEffectInfo("boom", "MUSIC", "", ""),
                new JadeEffectInfo("object_throw_1", "MUSIC", "", ""),
                new JadeEffectInfo("object_throw_2", "MUSIC", "", ""),
                new JadeEffectInfo("yy_fall", "MUSIC", "", ""),
                new JadeEffectInfo("yy_hop", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump_over", "MUSIC", "", ""),
                new JadeEffectInfo("yy_run_1", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_214", "MUSIC", "/audio/bgm/bgm_v1_214.mp3", "d_scene36a_2_yangyang开始时开始，d_scene36a_4_yangyang前结束")
        };
    }
}
