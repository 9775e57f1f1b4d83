/*
 * Lists fourteen sound entries for the review.game352 game: the constructor fills the inherited
 * data array with JadeEffectInfo entries, each holding an id, the MUSIC type, a file path and a
 * Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game352;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    /**
     * By their notes, bgm_v1_151 is the game music and bg_idle_forest_1 a background loop.
     * button_match_15 is the button tap and animals_run_idle the other animals' running loop.
     * horse_run_idle is the horse's running loop that stops when its motion stops, and
     * right_answer_1 plays as the cover appears after success.
     */
    public EffectInfo() {
        //@formatter:off
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_151", "MUSIC", "/audio/bgm/bgm_v1_151.mp3", "游戏BGM"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("horse_in", "MUSIC", "", ""),
                new JadeEffectInfo("animals_in", "MUSIC", "", ""),

                new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击按钮"),

                new JadeEffectInfo("animals_run_hint", "MUSIC", "", ""),
                new JadeEffectInfo("horse_hit", "MUSIC", "", ""),

                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),

                new JadeEffectInfo("animals_run_idle", "MUSIC", "", "其他动物跑：循环"),

                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),


                new JadeEffectInfo("horse_run_idle", "MUSIC", "horse_run_idle.wav", "马跑：循环，动作停就停"),

                new JadeEffectInfo("horse_win", "MUSIC", "", ""),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "成功以后的cover瞬间播放"),
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", "")
        };
        //@formatter:on
    }
}
