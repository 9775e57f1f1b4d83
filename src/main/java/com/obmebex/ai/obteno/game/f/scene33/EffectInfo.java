/*
 * Lists this scene's sound effects as name, type, path and note, which FScene33World plays by name
 * through createSoundNamed. The four bg_idle entries point at mp3 files and are looped for the
 * whole scene from FScene33World.start. correct is the only SOUND entry and is played once for
 * each move the connect stage accepts.
 */
package com.obmebex.ai.obteno.game.f.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Besides the four background loops, only right_answer_1, kid_appear_6 and kid_disappear_2
        // name a file under /audio/effect, and FScene33World never plays any of these three by
        // name.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("correct", "SOUND", "","游戏：连到一个点播放一次"),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("kid_appear_6", "MUSIC", "/audio/effect/kid_appear_6.mp3", ""),
                new JadeEffectInfo("kid_disappear_2", "MUSIC", "/audio/effect/kid_disappear_2.mp3", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("1door", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("3go", "MUSIC", "", ""),
        };

    }

}
