/*
 * Declares the fifteen sound effects of scene 22g, all of kind MUSIC and each keyed by name.
 */
package com.obmebex.ai.obteno.game.k.scene22g;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The world's letterToEffect map uses 2_1h to 2_4k as its values, and one of them plays
        // when a box with letter h, i, j or k is matched. touch_down_5 plays when a box is pressed
        // and wrong_answer_15 when a decoy is dropped; these two are the only entries with file
        // paths.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1up", "MUSIC", "","" ),
                new JadeEffectInfo("2_1h", "MUSIC", "","找到H颜料的时候出来，配合h_x的voice语音一起出来" ),
                new JadeEffectInfo("2_2i", "MUSIC", "","找到I颜料的时候出来，配合i_x的voice语音一起出来" ),
                new JadeEffectInfo("2_3j", "MUSIC", "","找到J颜料的时候出来，配合j_x的voice语音一起出来" ),
                new JadeEffectInfo("2_4k", "MUSIC", "","找到K颜料的时候出来，配合k_x的voice语音一起出来" ),
                new JadeEffectInfo("cart_in", "MUSIC", "","" ),
                new JadeEffectInfo("cart_out", "MUSIC", "","" ),
                new JadeEffectInfo("hand_match_h", "MUSIC", "","" ),
                new JadeEffectInfo("hand_match_i", "MUSIC", "","" ),
                new JadeEffectInfo("hand_match_j", "MUSIC", "","" ),
                new JadeEffectInfo("paper_in", "MUSIC", "","" ),
                new JadeEffectInfo("paper_out", "MUSIC", "","" ),
                new JadeEffectInfo("revert", "MUSIC", "","" ),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3","点击瓶子" ),
                new JadeEffectInfo("wrong_answer_15", "MUSIC", "/audio/effect/wrong_answer_15.mp3","瓶子错误摇一摇" ),

        };
    }
}
