/*
 * Registers the game158 sound effects as JadeEffectInfo records kept in the inherited data array,
 * each with a key, the MUSIC type, a file path and a note. ReviewGame158World refers to these keys
 * by name. It plays bgm_v1_166, hands the draw_bow, jelly_appear, shoot and vfx keys to
 * ShootStage, and draws shoot_match_1 and shoot_match_2 from a ShuffleBag on each hit.
 */
package com.obmebex.ai.obteno.game.review.game158;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only some entries give an explicit /audio/effect/ path; the rest pass an empty path.
        // Keys must match the world's string literals exactly, including opining_hint as spelled
        // here.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

                new JadeEffectInfo("bgm_v1_166", "MUSIC", "", "游戏bgm：游戏开始放，停就停"),
                new JadeEffectInfo("draw_bow", "MUSIC", "", "拉弓：手停就停"),

                new JadeEffectInfo("jelly_appear_1", "MUSIC", "", "水果进来瞬间：随机1"),
                new JadeEffectInfo("jelly_appear_2", "MUSIC", "", "水果进来瞬间：随机2"),
                new JadeEffectInfo("jelly_appear_3", "MUSIC", "", "水果进来瞬间：随机3"),
                new JadeEffectInfo("jelly_appear_4", "MUSIC", "", "水果进来瞬间：随机4"),
                new JadeEffectInfo("quiver_appear", "MUSIC", "", ""),

                new JadeEffectInfo("shoot_1", "MUSIC", "", "射箭：随机1"),
                new JadeEffectInfo("shoot_2", "MUSIC", "", "射箭：随机2"),

                new JadeEffectInfo("shoot_match_1", "MUSIC", "", "射中水果瞬间：随机1：一组两个水果都射中的时候，不能播放同一个"),
                new JadeEffectInfo("shoot_match_2", "MUSIC", "", "射中水果瞬间：随机2：一组两个水果都射中的时候，不能播放同一个"),
                new JadeEffectInfo("shoot_start", "MUSIC", "", "箭头从箭筒到弓上瞬间"),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),

                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "射中出现字的瞬间：随机1"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "射中出现字的瞬间：随机2"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "射中出现字的瞬间：随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "射中出现字的瞬间：随机4"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "射中出现字的瞬间：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "射中出现字的瞬间：随机6"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "射中出现字的瞬间：随机7"),

                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),

                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", ""),

                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
        };
    }
}
