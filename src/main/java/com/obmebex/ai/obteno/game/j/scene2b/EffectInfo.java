/*
 * Lists the sounds and music the scene can play, each keyed by name with a MUSIC or SOUND kind, a
 * file path and a note. Some entries have an empty path and note. JScene2bWorld starts and stops
 * entries by name through createSoundNamed, stopSoundNamed and playMusicNamed.
 */
package com.obmebex.ai.obteno.game.j.scene2b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        // "hint" is the only entry of kind SOUND. "magic_paint_4" is created while a stroke is
        // dragged and stopped when the drag ends. The note on "bgm_v1_265" ties its span to the
        // voice lines j_scene2b_5a_teafairy and j_scene2b_9_teafairy.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bottle_in", "MUSIC", "",  ""),
                new JadeEffectInfo("fairy_in", "MUSIC", "",  ""),
                new JadeEffectInfo("finish", "MUSIC", "",  ""),
                new JadeEffectInfo("point_idle", "MUSIC", "",  ""),
                new JadeEffectInfo("point_start", "MUSIC", "",  ""),
                new JadeEffectInfo("hint", "SOUND", "",  ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "",  ""),
                new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "写字循环"),
                new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3", "一笔写完瞬间"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "写字光球出现"),
                new JadeEffectInfo("transition_in", "MUSIC", "",  ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",  ""),
                new JadeEffectInfo("magic_tp_4", "MUSIC", "/audio/effect/magic_tp_4.mp3",  ""),
                new JadeEffectInfo("1yeah", "MUSIC", "",  ""),
                new JadeEffectInfo("2en", "MUSIC", "",  ""),
                new JadeEffectInfo("bgm_v1_265", "MUSIC", "/audio/bgm/bgm_v1_265.mp3", "j_scene2b_5a_teafairy开始时开始，j_scene2b_9_teafairy前结束"),
                new JadeEffectInfo("3thank", "MUSIC", "",  ""),
                new JadeEffectInfo("4bye", "MUSIC", "",  ""),
        };
    }
}
