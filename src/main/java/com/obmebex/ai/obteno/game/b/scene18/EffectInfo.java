/*
 * Registers the scene's sound and animation effects by key. Each entry holds a key, the type
 * MUSIC, an mp3 path or an empty path, a boolean and a two-string array. Entries with a path carry
 * a sound file; entries without one list entity.animation references in the first string,
 * comma-separated when several share one key.
 */
package com.obmebex.ai.obteno.game.b.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // BScene18World uses bg_idle_bird and touch_down_8 through createSoundNamed. The number
        // entries match names the world plays on numberEntity: 1_match on track 1, and tag_fail
        // for the distractors, where the single 2_fail key lists both number.2_fail and
        // number.3_fail. beer_1_match alone lists all five beer match animations, while the world
        // plays beer_N_match by name. The wrong_N_fail keys pair with the wrong_N_idle slot
        // keywords, and the cutscene keys repeat the stage names given to FluentSpineStage.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[]{"","背景循环"}),
                new JadeEffectInfo("animation_1", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),

                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"number.1_match",""}),
        		new JadeEffectInfo("in", "MUSIC", "", true, new String[]{"number.in",""}),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", true, new String[]{"","点击选择"}),

                new JadeEffectInfo("beer_1_match", "MUSIC", "", true, new String[]{"scene.beer_1_match,scene.beer_2_match,scene.beer_3_match,scene.beer_4_match,scene.beer_5_match",""}),
                // 错误动作动画
                new JadeEffectInfo("wrong_1_fail", "MUSIC", "", true, new String[]{"scene.wrong_1_fail",""}),
                new JadeEffectInfo("wrong_2_fail", "MUSIC", "", true, new String[]{"scene.wrong_2_fail",""}),
                new JadeEffectInfo("wrong_3_fail", "MUSIC", "", true, new String[]{"scene.wrong_3_fail",""}),
                new JadeEffectInfo("wrong_4_fail", "MUSIC", "", true, new String[]{"scene.wrong_4_fail",""}),
                new JadeEffectInfo("wrong_5_fail", "MUSIC", "", true, new String[]{"scene.wrong_5_fail",""}),

                new JadeEffectInfo("animation_3", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("animation_4", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),


                new JadeEffectInfo("2_fail", "MUSIC", "", true, new String[]{"number.2_fail,number.3_fail",""}),

                new JadeEffectInfo("transition_out", "MUSIC", "", true, new String[]{"transition.transition_out,transition.transition_out2",""}),
                new JadeEffectInfo("book_in", "MUSIC", "", true, new String[]{"book.in",""}),
                new JadeEffectInfo("book_animation", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("bear_sleep", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),
                new JadeEffectInfo("1sudden", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("2again", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("3drunk", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("4beer", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("5nowonder", "MUSIC", "", false, new String[]{"audio.cutscene_3",""}),


                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1",""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2",""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3",""}),
        };
    }
}
