/*
 * Declares the sound effects the scene can play by name. Each entry has a kind (MUSIC or SOUND), a
 * file path, which may be empty, and a note. FScene9World reaches these names through
 * createSoundNamed, findSoundByName and stopSoundNamed.
 */
package com.obmebex.ai.obteno.game.f.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // Only four of these names are used by FScene9World. bg_idle_forest_1 is looped from
        // start. select_in_4 plays when a stroke's arrow is placed. magic_paint_2 starts on the
        // first drag move and stops on drag end. right_answer_1 plays on every finished stroke.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("select_in_4", "SOUND", "/audio/effect/select_in_4.mp3", "箭头出现"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("start", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字，循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔播放"),
                new JadeEffectInfo("z_throw", "MUSIC", "", ""),
                new JadeEffectInfo("magic_appear_5", "MUSIC", "/audio/effect/magic_appear_5.mp3", ""),
                new JadeEffectInfo("magic_appear_6", "MUSIC", "/audio/effect/magic_appear_6.mp3", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("1think", "MUSIC", "", ""),

        };
    }
}
