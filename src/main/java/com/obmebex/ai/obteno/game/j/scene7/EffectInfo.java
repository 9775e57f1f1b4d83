/*
 * Lists the sound effects and music scene 7 refers to, each as a key, a kind, a file path and a
 * note. JScene7World plays them by key. The three bg_idle entries loop from start. flag_walk_2
 * loops while the flag is pressed. One of the three wrong_answer entries is picked at random on a
 * wrong match. bgm_v1_267 is played as music through GameFlow's play supplier.
 */
package com.obmebex.ai.obteno.game.j.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // JScene7World refers to these entries only by literal key strings in createSoundNamed,
        // playMusicNamed, findSoundByName and stopSoundNamed. Renaming a key here means changing
        // the matching string there as well.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("route_appear", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("boat_swim", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_9", "MUSIC", "/audio/effect/celebrate_9.mp3", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("flag_appear_4", "MUSIC", "/audio/effect/flag_appear_4.mp3", ""), //旗子出现

                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"), //背景音：水
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", "背景循环"), //背景音：鸟叫
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"), //背景音：船移动

                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子，循环"),
                new JadeEffectInfo("1_match_idle", "MUSIC", "", ""),
                new JadeEffectInfo("flag_appear_5", "MUSIC", "/audio/effect/flag_appear_5.mp3", ""),

                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误：随机1"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "错误：随机2"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "错误：随机3"),

                new JadeEffectInfo("1where", "MUSIC", "", ""),
                new JadeEffectInfo("2far", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_267", "MUSIC", "/audio/bgm/bgm_v1_267.mp3", "j_scene7_1a_smallj开始时开始，j_scene7_4_smallj前结束"),

        };
    }

}
