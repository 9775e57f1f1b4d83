/*
 * Declares the scene's sound effects as MUSIC entries in the inherited data array; MScene6World
 * names them when it calls createSoundNamed.
 */
package com.obmebex.ai.obteno.game.m.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Most entries give an empty path; only wrong_answer_17, wrong_answer_18, wrong_answer_23,
        // touch_down_paper and zoom_14 name a file under /audio/effect/. The three wrong_answer
        // keys are the pool that PaperTouchStage picks from at random on a failed tap, and their
        // notes label them random choices 1 to 3. touch_down_paper plays on each press there, and
        // asr_in, noted as playing the moment the magic wand appears, is the speech stage's
        // prepare sound. The last ten keys are numbered 1 to 10 and begin with a digit.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("camera_animation", "MUSIC", "", ""),
                new JadeEffectInfo("camera_animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("camera_out", "MUSIC", "", ""),
                new JadeEffectInfo("photo_appear", "MUSIC", "", ""),
                new JadeEffectInfo("photo_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("spin", "MUSIC", "", ""),
                new JadeEffectInfo("spin_1", "MUSIC", "", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "照片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "照片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "照片错误摇一摇：随机3"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击照片"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("asr_in", "MUSIC", "", "魔法棒出现瞬间播放"  ),

                new JadeEffectInfo("1find", "MUSIC", "", ""),
                new JadeEffectInfo("2ai", "MUSIC", "", ""),
                new JadeEffectInfo("3miss", "MUSIC", "", ""),
                new JadeEffectInfo("4good", "MUSIC", "", ""),
                new JadeEffectInfo("5yeah", "MUSIC", "", ""),
                new JadeEffectInfo("6find", "MUSIC", "", ""),
                new JadeEffectInfo("7think", "MUSIC", "", ""),
                new JadeEffectInfo("8what", "MUSIC", "", ""),
                new JadeEffectInfo("9en", "MUSIC", "", ""),
                new JadeEffectInfo("10end", "MUSIC", "", ""),
        };
    }
}
