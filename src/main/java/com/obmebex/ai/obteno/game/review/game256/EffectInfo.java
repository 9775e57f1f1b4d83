/*
 * Lists the music and sound effects for game256 as JadeEffectInfo entries of kind MUSIC and stores
 * them in the inherited data field. Each entry gives a key, a path under /audio/ or an empty path,
 * and a note. The notes describe when a sound plays.
 */
package com.obmebex.ai.obteno.game.review.game256;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Several notes number entries as alternatives for the same moment. touch_down_wood_1 and
        // touch_down_wood_7 are two choices for tapping a box. right_answer_1, right_answer_18,
        // right_answer_23, effect_1, effect_2, effect_6, vfx_great and vfx_perfect_1 are eight
        // choices for when stars appear on the train. Entries such as yy_out, train_in, door_open,
        // select_in, train_door_close, select_out, paper_in, path_so_start, paper_match and
        // train_out have an empty path and note. magic_paint_4 is noted as a loop that stops when
        // the hand stops.
        JadeEffectInfo[] data ={
                new JadeEffectInfo("bgm_v1_233","MUSIC","/audio/bgm/bgm_v1_233.mp3","游戏BGM"),
                new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),

                new JadeEffectInfo("yy_out","MUSIC","",""),
                new JadeEffectInfo("train_in","MUSIC","",""),
                new JadeEffectInfo("door_open","MUSIC","",""),
                new JadeEffectInfo("select_in","MUSIC","",""),


                new JadeEffectInfo("touch_down_wood_1","MUSIC","/audio/effect/touch_down_wood_1.mp3","点击木箱：随机1"),
                new JadeEffectInfo("touch_down_wood_7","MUSIC","/audio/effect/touch_down_wood_7.mp3","点击木箱：随机2"),
                new JadeEffectInfo("wrong_answer_19","MUSIC","/audio/effect/wrong_answer_19.mp3","错误木箱摇一摇"),
                new JadeEffectInfo("wood_11","MUSIC","/audio/effect/wood_11.mp3","木箱回到小推车落地瞬间+放到火车上落地瞬间"),

                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","火车星星出现瞬间：随机1；o写字结束瞬间"),
                new JadeEffectInfo("right_answer_18","MUSIC","/audio/effect/right_answer_18.mp3","火车星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23","MUSIC","/audio/effect/right_answer_23.mp3","火车星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","火车星星出现瞬间：随机4；O写字结束瞬间"),
                new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","火车星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","火车星星出现瞬间：随机6"),
                new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","火车星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_perfect_1","MUSIC","/audio/effect/vfx_perfect_1.mp3","火车星星出现瞬间：随机8"),

                new JadeEffectInfo("train_door_close","MUSIC","",""),
                new JadeEffectInfo("select_out","MUSIC","",""),
                new JadeEffectInfo("paper_in","MUSIC","",""),
                new JadeEffectInfo("path_so_start","MUSIC","",""),
                new JadeEffectInfo("magic_paint_4","MUSIC","/audio/effect/magic_paint_4.mp3","写字循环：手停就停"),
                new JadeEffectInfo("paper_match","MUSIC","",""),
                new JadeEffectInfo("train_out","MUSIC","",""),

        };

        // The array is built in full before assignment, so data moves straight from its inherited
        // value to the complete table.
        this.data = data;

    }
}
