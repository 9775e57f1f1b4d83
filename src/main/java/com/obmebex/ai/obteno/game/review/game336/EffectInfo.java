/*
 * Lists the sounds of this game. The constructor fills the inherited data array with thirty-three
 * JadeEffectInfo entries, each giving a key, the kind MUSIC, a path under /audio and a
 * description. The first group holds background music, a background loop and cues for game steps.
 * The second group holds short clips for wrong answers and for stars appearing.
 */
package com.obmebex.ai.obteno.game.review.game336;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // In the first group, eleven entries from light_hint to animal_in have an empty path and
        // an empty description, while the rest point at an mp3 file. In the second group the
        // descriptions number each cue's alternatives, not the file names: wrong_answer_3 and
        // wrong_answer_14 are picks 1 and 2 for a wrong flower option, and wrong_answer_13 alone
        // serves a wrong magic stone. The eleven star clips run from effect_1 as pick 1 to
        // right_answer_48 as pick 11, so effect_6 is pick 3. No pick is made in this class; the
        // labels only record the groups.
        data = new JadeEffectInfo[]{

                // process audio -------------------------------------------------------------------------------------------------------
                new JadeEffectInfo("bgm_35", "MUSIC", "/audio/bgm/bgm_35.mp3", "游戏BGM"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("wood_11", "MUSIC", "/audio/effect/wood_11.mp3", ""),
                new JadeEffectInfo("light_hint", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_tree_02", "MUSIC", "/audio/effect/touch_down_tree_02.mp3", "点击花草选项"),
                new JadeEffectInfo("match_plant", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击魔法石"),
                new JadeEffectInfo("match_stone", "MUSIC", "", ""),
                new JadeEffectInfo("order_match", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_cure", "MUSIC", "", ""),
                new JadeEffectInfo("color_finish", "MUSIC", "", ""),
                new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", ""),
                new JadeEffectInfo("frog_sound", "MUSIC", "", ""),
                new JadeEffectInfo("sheep_sound", "MUSIC", "", ""),
                new JadeEffectInfo("star_effect", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", ""),
                new JadeEffectInfo("animal_in", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_9", "MUSIC", "/audio/effect/bottle_in_9.mp3", ""),


                // small audio ---------------------------------------------------------------------------------------------------------

                // 花草选项错误摇一摇 随机1&2
                new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "花草选项错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "花草选项错误摇一摇：随机2"),
                // 魔法石头 错误摇一摇
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "魔法石头错误摇一摇"),
                // 星星出现瞬间 随机1~11
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11"),

        };
    }

}
