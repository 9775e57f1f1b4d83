/*
 * Sound effects for the chase scene by id, all of type MUSIC. Only bgm_v1_103 names a file path;
 * its note says it starts on entering the scene, before f_scene37f_1_yangyang, and stops when the
 * scene ends.
 */
package com.obmebex.ai.obteno.game.f.scene37f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("run", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("fall_to", "MUSIC", "", "落地"),
                new JadeEffectInfo("bgm_v1_103", "MUSIC", "/audio/bgm/bgm_v1_103.mp3", "一进入这个scene开始放（在f_scene37f_1_yangyang前），这个scene结束的时候结束"),
        };
    }
}
