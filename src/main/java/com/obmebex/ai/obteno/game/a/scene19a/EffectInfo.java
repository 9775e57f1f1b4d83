/*
 * Builds a fixed table of sound-effect entries for one scene and stores it in the data field
 * inherited from JadeEffectInfo, so the table exists only once this constructor has run. Every row
 * is tagged "MUSIC" and carries a key, an audio path that may be empty, a boolean flag and a
 * two-element string array. The array's first element holds zero or more comma-separated names,
 * such as "cutscene_1,sz_start", and its second holds a free-text note.
 */
package com.obmebex.ai.obteno.game.a.scene19a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends the same type that each of its rows uses, so one subclass instance wraps an array of
 * plain JadeEffectInfo rows.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Each construction replaces data with a new array of 27 rows in this fixed order, so any
     * lookup by position depends on this ordering.
     */
    public EffectInfo () {
        // Rows with an empty path, such as look or cutscene_1, name no file here. boom_2 and
        // vfx_great point at the same vfx_great.mp3 file but stay separate keys with different
        // flags and notes.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_10", "MUSIC", "/audio/bgm/bgm_v1_10.mp3", true, new String[] {"", "a_scene19a_22_yangyang中，人物名字开始时开始，这个scene结束的时候结束" }),
                new JadeEffectInfo("look", "MUSIC", "", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("action_4", "MUSIC", "", true, new String[] {"sz_finish", "", }),
                new JadeEffectInfo("fail_1", "MUSIC", "", true, new String[] {"fail_1", "", }),
                new JadeEffectInfo("fail_2", "MUSIC", "", true, new String[] {"fail_2", "", }),
                new JadeEffectInfo("fairy_shake_2", "MUSIC", "", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("boom_1", "MUSIC", "match.mp3", true, new String[] {"", "正确云彩爆炸的瞬间：随机1", }),
                new JadeEffectInfo("boom_2", "MUSIC", "/audio/effect/vfx_great.mp3", true, new String[] {"", "正确云彩爆炸的瞬间：随机2", }),
                new JadeEffectInfo("boom_3", "MUSIC", "/audio/effect/vfx_great_1.mp3", true, new String[] {"", "正确云彩爆炸的瞬间：随机3", }),
                new JadeEffectInfo("boom_4", "MUSIC", "/audio/effect/vfx_great_2.mp3", true, new String[] {"", "正确云彩爆炸的瞬间：随机4", }),
                new JadeEffectInfo("boom_5", "MUSIC", "/audio/effect/vfx_perfect.mp3", true, new String[] {"", "正确云彩爆炸的瞬间：随机5", }),
                new JadeEffectInfo("boom_6", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", true, new String[] {"", "正确云彩爆炸的瞬间：随机6", }),
                new JadeEffectInfo("monster_2", "MUSIC", "", true, new String[] {"fail_1,fail_2", "射对的瞬间，随机2", }),
                new JadeEffectInfo("sz_shoot", "MUSIC", "", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("sz_shoot_1", "MUSIC", "", true, new String[] {"sz_shoot_1", "", }),
                new JadeEffectInfo("sz_shoot_2", "MUSIC", "", true, new String[] {"sz_shoot_2", "", }),
                new JadeEffectInfo("sz_start", "MUSIC", "", true, new String[] {"cutscene_1,sz_start", "", }),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.wav", true, new String[] {"", "背景循环", }),
                new JadeEffectInfo("bg_idle_storm_2", "MUSIC", "/audio/effect/bg_idle_storm_2.mp3", true, new String[] {"", "背景循环", }),
                new JadeEffectInfo("arrow_away", "MUSIC", "", true, new String[] {"", "箭射到错误云弹飞的瞬间播放", }),
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", true, new String[] {"bar_appear", "", }),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", false, new String[] {"cutscene_1", "", }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {"cutscene_1", "", }),
        };
    }

}
