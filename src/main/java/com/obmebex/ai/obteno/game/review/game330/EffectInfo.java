/*
 * Lists this game's sound effects as JadeEffectInfo records in the inherited data array. Each
 * record gives a key, the kind MUSIC, a file path under /audio/effect/, and a Chinese note on when
 * the sound plays.
 */
package com.obmebex.ai.obteno.game.review.game330;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The leaf_shake record and the five wind_move records have empty paths. Their notes say
        // the leaf sound plays once per blow and that the wind sounds are picked at random. The
        // four star sounds are also random picks, and their notes say only the first star of a
        // blow plays a sound.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("select_in_17", "MUSIC", "/audio/effect/select_in_17.mp3", "点击扇子"),
                new JadeEffectInfo("select_in_18", "MUSIC", "/audio/effect/select_in_18.mp3", ""),
                new JadeEffectInfo("leaf_shake", "MUSIC", "", "吹的时候叶子动：吹一次只放一次就行"),
                new JadeEffectInfo("wind_move_1", "MUSIC", "", "龙卷风出现瞬间：随机1"),
                new JadeEffectInfo("wind_move_2", "MUSIC", "", "龙卷风出现瞬间：随机2"),
                new JadeEffectInfo("wind_move_3", "MUSIC", "", "龙卷风出现瞬间：随机3"),
                new JadeEffectInfo("wind_move_4", "MUSIC", "", "龙卷风出现瞬间：随机4"),
                new JadeEffectInfo("wind_move_5", "MUSIC", "", "龙卷风出现瞬间：随机5"),

                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现：随机1，吹一次出现很多星星只放第一次就行"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现：随机2，吹一次出现很多星星只放第一次就行"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现：随机3，吹一次出现很多星星只放第一次就行"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现：随机4，吹一次出现很多星星只放第一次就行"),

        };
    }

}
