/*
 * Lists the sound effects of scene 22d, each with a name, a type, an optional path and a note on
 * when it plays. Most entries are MUSIC with an empty path. A few name an mp3 under /audio, and
 * "pour_idle" alone is a SOUND given by a bare wav file name.
 */
package com.obmebex.ai.obteno.game.k.scene22d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The superclass constructor runs first, and the table is filled in after it.
     */
    public EffectInfo() {
        super();

        // The notes set the timing. The BGM starts about 1.0 second into voice line
        // k_scene22d_2_yangyang and ends with the scene. knife_idle and pour_idle loop and stop
        // when the hand stops, and water_11 plays once when the juice sinks after a wrong move.
        // One of the three right_answer entries is picked at random as the pour finishes.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_239", "MUSIC", "/audio/bgm/bgm_v1_239.mp3", "k_scene22d_2_yangyang中，人物名字开始时开始（1.0秒），这个scene结束的时候结束"),
                new JadeEffectInfo("bottle_effect", "MUSIC", "", ""),
                new JadeEffectInfo("cup1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("cup2_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("cut_finish", "MUSIC", "", ""),
                new JadeEffectInfo("fruit_in", "MUSIC", "", ""),
                new JadeEffectInfo("juicer_close", "MUSIC", "", ""),
                new JadeEffectInfo("juicer_in", "MUSIC", "", ""),
                new JadeEffectInfo("juicer_open", "MUSIC", "", ""),
                new JadeEffectInfo("kiwis_crash", "MUSIC", "", ""),
                new JadeEffectInfo("peel_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("pour_fruit", "MUSIC", "", ""),
                new JadeEffectInfo("wood_out", "MUSIC", "", ""),

                new JadeEffectInfo("cut_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "箭头出现"),
                new JadeEffectInfo("knife_idle", "MUSIC", "", "划水果：可循环，手停就停"),
                new JadeEffectInfo("button_match_1", "MUSIC", "/audio/effect/button_match_1.mp3", "点击榨汁机按钮"),
                new JadeEffectInfo("touch_down_22", "MUSIC", "/audio/effect/touch_down_22.mp3", "点击榨汁机"),
                new JadeEffectInfo("pour_idle", "SOUND", "pour_idle.wav", "倒果汁循环：手停就停"),
                new JadeEffectInfo("water_11", "MUSIC", "", "果汁错误下沉：结束就停"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "果汁倒完瞬间播放：随机1"),
                new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", "果汁倒完瞬间播放：随机2"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "果汁倒完瞬间播放：随机3"),
        };
    }
}
