/*
 * Lists the scene's sound effects and music by name, type, file path and note, for the world to
 * play by name.
 */
package com.obmebex.ai.obteno.game.f.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Some entries have an empty path and note. FScene26World plays the rest by name.
        // water_idle loops from press to release. fire_idle_7 and bg_idle_forest_1 loop from the
        // start; fire_idle_7 stops once the stage completes. bgm_v1_98 plays as music, and
        // right_answer_1 plays as each fire target finishes.
        data = new JadeEffectInfo[] {
            // name, type, path, note
            new JadeEffectInfo("water_idle", "MUSIC", "water_idle.wav", "洒水，循环"),
            
            new JadeEffectInfo("firefighter_start", "MUSIC", "", ""),
            
            new JadeEffectInfo("fire_idle_7", "MUSIC", "/audio/effect/fire_idle_7.wav", "背景循环"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "每一团火被消灭瞬间播放"),
            
            new JadeEffectInfo("fire_smaller", "MUSIC", "", ""),
            new JadeEffectInfo("fire_smaller_2", "MUSIC", "", ""),
            
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("bgm_v1_98", "MUSIC", "/audio/bgm/bgm_v1_98.mp3", "f_scene26_0_yangyang开始时开始，f_scene26_4_z前结束"),
            
            new JadeEffectInfo("car_in", "MUSIC", "", ""),
        };
    }
}
