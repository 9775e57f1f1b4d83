/*
 * Lists the named sound entries for this review game, each built from an id, the kind MUSIC, a
 * file path and a Chinese note on when it plays. The notes describe two background tracks, one per
 * game, that start with their game and stop when it ends, and a looping background sound for the
 * second game. Feedback sounds come in numbered pools: eleven marked to play together with
 * click_right, four together with click_wrong, two for a wrong coloring flash and three for a
 * correct coloring.
 */
package com.obmebex.ai.obteno.game.review.game283;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Background tracks and short effects alike are all given the kind MUSIC, thirty-three entries in
 * total.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Each note numbers its entry within a pool after 随机 (random); for example, star_2 is
        // random 1 and right_answer_45 is random 11 of the click_right pool. This class only
        // stores these labels and chooses none of them itself.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_33", "MUSIC", "/audio/bgm/bgm_33.mp3", "第一个游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "第二个游戏bgm：游戏开始放，游戏结束停"),

                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "第二个游戏：背景循环"),

                new JadeEffectInfo("click_right", "MUSIC", "", "点击正确的按钮"),
                new JadeEffectInfo("click_wrong", "MUSIC", "", "点击错误的按钮"),

                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "和click_right同时放：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和click_right同时放：随机2"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "和click_right同时放：随机3"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和click_right同时放：随机4"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "和click_right同时放：随机5"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "和click_right同时放：随机6"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "和click_right同时放：随机7"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "和click_right同时放：随机8"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "和click_right同时放：随机9"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "和click_right同时放：随机10"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "和click_right同时放：随机11"),

                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "和click_wrong同时放：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "和click_wrong同时放：随机2"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "和click_wrong同时放：随机3"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "和click_wrong同时放：随机4"),

                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),

                new JadeEffectInfo("color_hint", "MUSIC", "", ""),
                new JadeEffectInfo("1_select", "MUSIC", "", ""),
                new JadeEffectInfo("brush", "MUSIC", "", "点击上色"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "上色错误闪一闪：随机1"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "上色错误闪一闪：随机2"),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", "上色正确瞬间：随机1"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "上色正确瞬间：随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "上色正确瞬间：随机3"),

                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),

                new JadeEffectInfo("bottle_in_5", "MUSIC", "/audio/effect/bottle_in_5.mp3", ""),
                new JadeEffectInfo("wood_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
        };
    }
}
