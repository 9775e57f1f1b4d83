/*
 * Declares the scene's sound effects as JadeEffectInfo entries, all of type MUSIC. MScene24World
 * creates them by name through createSoundNamed and stops them through stopSoundNamed.
 */
package com.obmebex.ai.obteno.game.m.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Five entries carry an mp3 path under /audio/effect and a note. bg_idle_forest_1 is
        // looped from start, touch_down_2 and right_answer_1 are created on a correct tap, and
        // touch_down_tree_05 and wrong_answer_5 on a wrong tap. The rest have an empty path and
        // note, including sleep_idle, which SleepCutscene stops by name.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("sleep_soundly", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "点击选择mushroom精灵"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "点击选择mushroom精灵的瞬间"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_mushroom", "MUSIC", "", ""),
                new JadeEffectInfo("mushroom_appear", "MUSIC", "", ""),
                new JadeEffectInfo("sleep_idle", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_tree_05", "MUSIC", "/audio/effect/touch_down_tree_05.mp3", "点击错误的蘑菇摇一摇"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "点击错误的蘑菇摇一摇；重叠"),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2where", "MUSIC", "", ""),
                new JadeEffectInfo("3found", "MUSIC", "", ""),
                new JadeEffectInfo("4sorry", "MUSIC", "", ""),
                new JadeEffectInfo("5o", "MUSIC", "", ""),
                new JadeEffectInfo("6aiya", "MUSIC", "", ""),
                new JadeEffectInfo("7great", "MUSIC", "", ""),
                new JadeEffectInfo("8ok", "MUSIC", "", ""),


        };
    }

}
