/*
 * Lists the music and sound effects the game can play by filling the inherited data array, with
 * one entry per key holding a type, an audio path and a note. The two entries typed SOUND point to
 * .wav files whose notes describe loops. The rest are typed MUSIC and, where a path is given, use
 * .mp3 files. Eleven entries, from effect_1 through right_answer_48, carry notes numbering them as
 * random choices 1 to 11 for the moment a star appears.
 */
package com.obmebex.ai.obteno.game.review.game340;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Many keys, such as wood_in, cart_move_1 and door_open, have both an empty path and an
        // empty note, so this array lists no file for them. The fire_idle_6 and fire_idle_4 notes
        // say they loop behind the writing scene and stop at the next scene. The cart_idle note
        // says it stops as soon as the cart's action stops.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_19","MUSIC","/audio/bgm/bgm_v1_19.mp3","游戏BGM"),
                new JadeEffectInfo("wood_in","MUSIC","",""),
                new JadeEffectInfo("cart_in_1","MUSIC","",""),
                new JadeEffectInfo("button_match_13","MUSIC","/audio/effect/button_match_13.mp3","点击按钮"),
                new JadeEffectInfo("cart_move_1","MUSIC","",""),
                new JadeEffectInfo("cart_move_2","MUSIC","",""),
                new JadeEffectInfo("match","MUSIC","","正确字母到小车瞬间"),
                new JadeEffectInfo("zoom_19","MUSIC","/audio/effect/zoom_19.mp3",""),
                new JadeEffectInfo("door_open","MUSIC","",""),
                new JadeEffectInfo("metal_fire","MUSIC","",""),
                new JadeEffectInfo("fire_idle_hint","MUSIC","",""),
                new JadeEffectInfo("door_close","MUSIC","",""),
                new JadeEffectInfo("cart_out_1","MUSIC","",""),
                new JadeEffectInfo("cart_idle","SOUND","/audio/effect/cart_idle.wav","小车循环：动作停就停"),
                new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18","MUSIC","/audio/effect/right_answer_18.mp3","星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_23","MUSIC","/audio/effect/right_answer_23.mp3","星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_49","MUSIC","/audio/effect/right_answer_49.mp3","星星出现瞬间：随机7"),
                new JadeEffectInfo("star_2","MUSIC","/audio/effect/star_2.mp3","星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","星星出现瞬间：随机9"),
                new JadeEffectInfo("vfx_perfect","MUSIC","/audio/effect/vfx_perfect.mp3","星星出现瞬间：随机10"),
                new JadeEffectInfo("right_answer_48","MUSIC","/audio/effect/right_answer_48.mp3","星星出现瞬间：随机11"),
                new JadeEffectInfo("transition_1","MUSIC","/audio/effect/transition_1.mp3",""),
                new JadeEffectInfo("fire_idle_6","SOUND","/audio/effect/fire_idle_6.wav","写字场景：背景循环，下个场景就停"),
                new JadeEffectInfo("fire_idle_4","SOUND","/audio/effect/fire_idle_4.wav","写字场景：背景循环，下个场景就停"),
                new JadeEffectInfo("fire_bigger","MUSIC","/audio/effect/fire_bigger.mp3","写字游戏：点击火球"),
                new JadeEffectInfo("magic_paint_2","MUSIC","/audio/effect/magic_paint_2.mp3","写字游戏：写字循环，手停就停"),
                new JadeEffectInfo("fire_smaller","MUSIC","/audio/effect/fire_smaller.mp3","写字游戏：写完一笔瞬间播放"),
                new JadeEffectInfo("water_finish","MUSIC","",""),
        };
    }
}
