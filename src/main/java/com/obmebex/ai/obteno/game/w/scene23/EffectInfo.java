/*
 * Declares the sound table for this scene. Each row pairs a key with a MUSIC or SOUND type, a file
 * path and a Chinese note on when it plays. The keys match the names WScene23World passes to
 * createAudio, createSoundNamed and playEffectNamed. bg_idle_water_7 and bg_idle_water are created
 * in start, and bg_idle_wind_10 and kite_idle are looped from startIdleSounds. touch_down_25,
 * progress_in_4 and ball_appear go with the joystick press, the progress bar and the balls'
 * entrance.
 */
package com.obmebex.ai.obteno.game.w.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The ten rows whose notes number random picks 1 to 10 for the kite touching a correct w bubble
 * are the same ten names that onBallCaught picks from at random.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // kite_idle is the one SOUND row, and it takes a bare file name instead of an
        // /audio/effect path. Its note and that of bg_idle_wind_10 say both loop from the demo
        // animation onward, which matches the loop calls in startIdleSounds.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3",
                        "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3",
                        "背景循环"),
                new JadeEffectInfo("bg_idle_wind_10", "MUSIC", "/audio/effect/bg_idle_wind_10.mp3",
                        "背景循环：从演示动画开始循环"),
                new JadeEffectInfo("kite_idle", "SOUND", "kite_idle.wav", "风筝循环：从演示动画开始循环"),
                new JadeEffectInfo("kite_in", "MUSIC", "", ""),
                new JadeEffectInfo("button_in_3", "MUSIC", "/audio/effect/button_in_3.mp3", ""),
                new JadeEffectInfo("touch_down_25", "MUSIC", "/audio/effect/touch_down_25.mp3",
                        "点击按钮，点击一次放一个"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3",
                        "时间表出现瞬间"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3",
                        "风筝碰对w的泡泡瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3",
                        "风筝碰对w的泡泡瞬间：随机2"),
                new JadeEffectInfo("effect_3", "MUSIC", "/audio/effect/effect_3.mp3",
                        "风筝碰对w的泡泡瞬间：随机3"),
                new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3",
                        "风筝碰对w的泡泡瞬间：随机4"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3",
                        "风筝碰对w的泡泡瞬间：随机5"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3",
                        "风筝碰对w的泡泡瞬间：随机6"),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3",
                        "风筝碰对w的泡泡瞬间：随机7"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3",
                        "风筝碰对w的泡泡瞬间：随机8"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3",
                        "风筝碰对w的泡泡瞬间：随机9"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3",
                        "风筝碰对w的泡泡瞬间：随机10"),
                new JadeEffectInfo("ball_appear", "MUSIC", "", "w的泡泡出现瞬间"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
        };
    }
}
