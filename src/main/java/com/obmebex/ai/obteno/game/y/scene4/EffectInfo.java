/*
 * Lists sixteen MUSIC effect entries for scene 4, each a key and, for most, a file under
 * /audio/effect. The balloon game picks one of the three bubble_explode keys or four
 * balloon_explosion keys at random on every tap, so all seven must be present here, and
 * YScene4World.start plays bg_idle_bird by key when the scene begins.
 */
package com.obmebex.ai.obteno.game.y.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", ""),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", ""),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", ""),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", ""),
                new JadeEffectInfo("bubble_explode_1", "MUSIC", "/audio/effect/bubble_explode_1.mp3", ""),
                new JadeEffectInfo("bubble_explode_2", "MUSIC", "/audio/effect/bubble_explode_2.mp3", ""),
                new JadeEffectInfo("bubble_explode_3", "MUSIC", "/audio/effect/bubble_explode_3.mp3", ""),
                new JadeEffectInfo("balloon_explosion_1", "MUSIC", "/audio/effect/balloon_explosion_1.mp3", ""),
                new JadeEffectInfo("balloon_explosion_2", "MUSIC", "/audio/effect/balloon_explosion_2.mp3", ""),
                new JadeEffectInfo("balloon_explosion_3", "MUSIC", "/audio/effect/balloon_explosion_3.mp3", ""),
                new JadeEffectInfo("balloon_explosion_4", "MUSIC", "/audio/effect/balloon_explosion_4.mp3", ""),
                new JadeEffectInfo("win", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", ""),
                new JadeEffectInfo("stamp", "MUSIC", "", "")
        };
    }
}
