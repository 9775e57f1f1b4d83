/*
 * Lists the sound effects for scene 17a as sixteen JadeEffectInfo entries, all of kind MUSIC and
 * each identified by its key.
 */
package com.obmebex.ai.obteno.game.i.scene17a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_bird_1 gives a file path, and IScene17aWorld.start loops it. The note on
        // 5found ties it to the start of the i_scene17a_game1_right1_z line, and the world's
        // success action starts that line alongside this effect.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("dragon_action", "MUSIC", "", ""),
                new JadeEffectInfo("jump_out", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("spin", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("1iguanaisland", "MUSIC", "", ""),
                new JadeEffectInfo("2who", "MUSIC", "", ""),
                new JadeEffectInfo("3around", "MUSIC", "", ""),
                new JadeEffectInfo("4open", "MUSIC", "", ""),

                new JadeEffectInfo("5found", "MUSIC", "", "i_scene17a_game1_right1_z开始时开始，音效放完自动结束")
        };
    }
}
