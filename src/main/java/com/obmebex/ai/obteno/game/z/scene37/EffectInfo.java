/*
 * Declares the sound effects for this scene. The constructor fills the inherited data array with
 * entries that each carry a key, the kind "MUSIC", a file path under /audio/effect/ and a note
 * string. Several keys, among them card_in, hyena_attack, hit_rope and the card action keys, carry
 * an empty path and note.
 */
package com.obmebex.ai.obteno.game.z.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The array is replaced on every construction. The four right_answer_*_stone entries share
        // one note, for the moment a correct letter lands in its slot, and are numbered as random
        // choices 1 to 4. touch_down_11 is noted for tapping a card, and touch_down_stone_3 for
        // tapping a letter.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("card_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击卡片"),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石板上的字母"),

                new JadeEffectInfo("right_answer_2_stone", "MUSIC", "/audio/effect/right_answer_2_stone.mp3", "正确字母放到槽瞬间：随机1"),
                new JadeEffectInfo("right_answer_6_stone", "MUSIC", "/audio/effect/right_answer_6_stone.mp3", "正确字母放到槽瞬间：随机2"),
                new JadeEffectInfo("right_answer_17_stone", "MUSIC", "/audio/effect/right_answer_17_stone.mp3", "正确字母放到槽瞬间：随机3"),
                new JadeEffectInfo("right_answer_51_stone", "MUSIC", "/audio/effect/right_answer_51_stone.mp3", "正确字母放到槽瞬间：随机4"),

                new JadeEffectInfo("select_out_7", "MUSIC", "/audio/effect/select_out_7.mp3", ""),
                new JadeEffectInfo("hyena_attack", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
                new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3", "石板上的字母出现瞬间"),


                new JadeEffectInfo("card_cat_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("card_cat_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("card_cat_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("card_pig_action", "MUSIC", "", ""),
                new JadeEffectInfo("card_fox_action", "MUSIC", "", ""),
                new JadeEffectInfo("card_rat_action", "MUSIC", "", ""),
                new JadeEffectInfo("card_bat_action", "MUSIC", "", ""),
                new JadeEffectInfo("card_dog_action", "MUSIC", "", ""),
                new JadeEffectInfo("magic_appear_15", "MUSIC", "/audio/effect/magic_appear_15.mp3", ""),

                new JadeEffectInfo("hit_rope", "MUSIC", "", ""),
                new JadeEffectInfo("monster_7", "MUSIC", "/audio/effect/monster_7.mp3", ""),



        };
    }
}
