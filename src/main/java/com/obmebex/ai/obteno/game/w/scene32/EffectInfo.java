/*
 * Lists the scene's sound effects in a fixed array that the constructor stores in the inherited
 * data field. Each entry holds a key, a type tag, a path and a note on when the sound plays. Most
 * paths point under /audio/effect/, and in those entries the file name matches the key.
 */
package com.obmebex.ai.obteno.game.w.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效管理器
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // All 25 entries use the MUSIC tag, including short one-shot sounds. The notes mark
        // bg_idle_water_8 as looping water. They list four balloon_explosion sounds for a balloon
        // that grows too large and three wrong_answer sounds for one that stays too small. They
        // also list nine sounds, from right_answer_1 to vfx_great, to play with balloon_match, and
        // describe each of these groups as random alternatives. The note on balloon_progress asks
        // that it loop while a balloon grows and play only once when several balloons grow
        // together, without stacking.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_water_8","MUSIC","/audio/effect/bg_idle_water_8.mp3","水：循环"),
           	new JadeEffectInfo("touch_down_30","MUSIC","/audio/effect/touch_down_30.mp3","点击气球"),
           	new JadeEffectInfo("touch_down_28","MUSIC","/audio/effect/touch_down_28.mp3",""),
           	new JadeEffectInfo("balloon_hint","MUSIC","",""),
           	new JadeEffectInfo("progress_in_4","MUSIC","/audio/effect/progress_in_4.mp3","时间表出现瞬间"),
           	new JadeEffectInfo("balloon_progress","MUSIC","","气球变大：循环；多个气球只放一个，不叠加"),
           	new JadeEffectInfo("balloon_explosion_1","MUSIC","/audio/effect/balloon_explosion_1.mp3","气球太大爆炸瞬间：随机1"),
           	new JadeEffectInfo("balloon_explosion_2","MUSIC","/audio/effect/balloon_explosion_2.mp3","气球太大爆炸瞬间：随机2"),
           	new JadeEffectInfo("balloon_explosion_3","MUSIC","/audio/effect/balloon_explosion_3.mp3","气球太大爆炸瞬间：随机3"),
           	new JadeEffectInfo("balloon_explosion_4","MUSIC","/audio/effect/balloon_explosion_4.mp3","气球太大爆炸瞬间：随机4"),
           	new JadeEffectInfo("wrong_answer_28","MUSIC","/audio/effect/wrong_answer_28.mp3","气球太小下去瞬间：随机1"),
           	new JadeEffectInfo("wrong_answer_25","MUSIC","/audio/effect/wrong_answer_25.mp3","气球太小下去瞬间：随机2"),
           	new JadeEffectInfo("wrong_answer_22","MUSIC","/audio/effect/wrong_answer_22.mp3","气球太小下去瞬间：随机3"),
           	new JadeEffectInfo("balloon_match","MUSIC","",""),
           	new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","和 balloon_match同时播放：随机1"),
           	new JadeEffectInfo("right_answer_18","MUSIC","/audio/effect/right_answer_18.mp3","和 balloon_match同时播放：随机2"),
           	new JadeEffectInfo("right_answer_23","MUSIC","/audio/effect/right_answer_23.mp3","和 balloon_match同时播放：随机3"),
           	new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","和 balloon_match同时播放：随机4"),
           	new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","和 balloon_match同时播放：随机5"),
           	new JadeEffectInfo("star_2","MUSIC","/audio/effect/star_2.mp3","和 balloon_match同时播放：随机6"),
           	new JadeEffectInfo("right_answer_48","MUSIC","/audio/effect/right_answer_48.mp3","和 balloon_match同时播放：随机7"),
           	new JadeEffectInfo("right_answer_49","MUSIC","/audio/effect/right_answer_49.mp3","和 balloon_match同时播放：随机8"),
           	new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","和 balloon_match同时播放：随机9"),
           	new JadeEffectInfo("wood_in","MUSIC","",""),
           	new JadeEffectInfo("wood_move","MUSIC","",""),

        };
    }

}
