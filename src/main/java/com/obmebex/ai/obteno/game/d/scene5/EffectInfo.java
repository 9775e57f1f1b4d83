/*
 * Lists the scene-5 sound effects by name, each marked MUSIC with a path and a note. Only rotate_2
 * and bgm_v1_196 carry paths. DScene5World names rotate_2, 1yes and bgm_v1_196 when it plays
 * sounds and music.
 */
package com.obmebex.ai.obteno.game.d.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // According to the notes, rotate_2 is the tap-to-rotate sound. 1yes starts with
        // d_scene5_2_dog and stops when it finishes playing. bgm_v1_196 runs from
        // d_scene5_4_yangyang until just before d_scene5_5_z.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("paper_star", "MUSIC", "", ""),
                new JadeEffectInfo("paper_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bd_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bd_match", "MUSIC", "", ""),
                new JadeEffectInfo("sd_finish", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_2", "MUSIC", "/audio/effect/rotate_2.mp3", "点击旋转"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("appear", "MUSIC", "", ""),

                new JadeEffectInfo("book_page", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("book_animation", "MUSIC", "", ""),
                new JadeEffectInfo("1yes", "MUSIC", "", "d_scene5_2_dog开始时开始，音效放完自动结束"),
                new JadeEffectInfo("bgm_v1_196", "MUSIC", "/audio/bgm/bgm_v1_196.mp3", "d_scene5_4_yangyang开始时开始，d_scene5_5_z前结束"),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("3right", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),


        };
    }

}
