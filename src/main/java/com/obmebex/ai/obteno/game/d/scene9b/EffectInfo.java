/*
 * Registers the scene's sounds by name, type, path and note. DScene9bWorld uses rotate_9 for the
 * gear turning sound and bgm_v1_200 for the music started in level 1.
 */
package com.obmebex.ai.obteno.game.d.scene9b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only rotate_9 and bgm_v1_200 have a path and a note; every other entry leaves both
        // empty. The note on rotate_9 says it loops and stops when the hand stops, which matches
        // its creation on rotate and its stop on end. The bgm note says it starts with
        // d_scene9b_2_dog and ends before d_scene9b_7_z.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("rotate_9", "MUSIC", "/audio/effect/rotate_9.wav", "旋转，可循环，手停就停"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("book_page", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_open", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_200", "MUSIC", "/audio/bgm/bgm_v1_200.mp3", "d_scene9b_2_dog开始时开始，d_scene9b_7_z前结束"),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2like", "MUSIC", "", ""),
                new JadeEffectInfo("3guess", "MUSIC", "", ""),
                new JadeEffectInfo("4must", "MUSIC", "", ""),
        };
    }

}
