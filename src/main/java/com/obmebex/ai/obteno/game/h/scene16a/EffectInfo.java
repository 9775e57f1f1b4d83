/*
 * Declares the scene's sound and music effects by name, with an optional file path and playback
 * notes; HScene16aWorld looks up conveyor_belt, 1look, bgm_v1_165 and bottle_arrive by these
 * names.
 */
package com.obmebex.ai.obteno.game.h.scene16a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only conveyor_belt and bgm_v1_165 give a path; the other entries leave it empty. The
        // world sets conveyor_belt to loop and stops it when the belt animation ends.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("conveyor_belt", "SOUND", "conveyor_belt.wav", "传送带循环，传送带停声音就停"), 
            new JadeEffectInfo("pour", "SOUND", "", ""), 
            new JadeEffectInfo("sip", "MUSIC", "", ""), 
            new JadeEffectInfo("spit", "MUSIC", "", ""), 
            new JadeEffectInfo("bee_action", "MUSIC", "", ""), 
            new JadeEffectInfo("bee_in", "MUSIC", "", ""), 
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
            new JadeEffectInfo("walk_in", "MUSIC", "", ""), 
            new JadeEffectInfo("1look", "MUSIC", "", "h_scene16a_4_beeguard开始时开始，音效放完自动结束"), 
            new JadeEffectInfo("bgm_v1_165", "MUSIC", "/audio/bgm/bgm_v1_165.mp3", "h_scene16a_5_yangyang中，人物名字开始时开始，h_scene16a_7_beeguard前结束"), 
            new JadeEffectInfo("action_4", "MUSIC", "", ""), 
            new JadeEffectInfo("action_5", "MUSIC", "", ""), 
            new JadeEffectInfo("bottle_arrive", "MUSIC", "", "传送带停下来瓶子晃动瞬间：瓶子的声音"), 
        };
    }
}
