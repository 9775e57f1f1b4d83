/*
 * Lists the sound effects and background music for the v.scene30a scene. An instance initializer
 * fills the inherited data array with JadeEffectInfo records, each holding a key, a type, a file
 * path and a Chinese note saying when the sound plays.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Nineteen records, all typed MUSIC, whether they are loops or one-shot effects. Nine of
        // the filled paths sit under /audio/effect or /audio/bgm, while walk_idle names a bare
        // file. The notes number the four wrong_answer entries 1 to 4 under aim_fail, and the bgm
        // entry's note places it after the v_scene30a_5_yangyang line says the name.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("vine_appear_hint", "MUSIC", "", ""),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", ""),
                new JadeEffectInfo("knife_cut", "MUSIC", "", "点击刀的按钮瞬间"),//placeholder
                new JadeEffectInfo("vine_on", "MUSIC", "", ""),//placeholder
                new JadeEffectInfo("vine_off", "MUSIC", "", ""),//placeholder
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
                new JadeEffectInfo("vine_appear_1", "MUSIC", "", "藤蔓从两边长出来瞬间：随机1"),//placeholder
                new JadeEffectInfo("vine_appear_2", "MUSIC", "", "藤蔓从两边长出来瞬间：随机2"),//placeholder
                new JadeEffectInfo("walk_idle", "MUSIC", "walk_idle.wav", "人走：循环，动作停就停"),
                new JadeEffectInfo("axe_cut", "MUSIC", "", "点击斧子的按钮瞬间"),//placeholder
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "aim_fail：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "aim_fail：随机2"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "aim_fail：随机3"),
                new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "aim_fail：随机4"),

                new JadeEffectInfo("1yes", "MUSIC", "", ""),
                new JadeEffectInfo("2ohou", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_481", "MUSIC", "/audio/bgm/bgm_v1_481.mp3", "藤蔓游戏在v_scene30a_5_yangyang说完名字后播放"),
        };
    }
}
