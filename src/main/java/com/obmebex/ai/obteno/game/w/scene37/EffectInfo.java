/*
 * Registers scene37's sound effects. It begins with the same four background loops, under the same
 * keys and paths, as scene36. The cues that follow are tied by their descriptions to moments in
 * the games: a game-machine button, fish swimming, eating a w ball, a fish breaking stones, the
 * fire game's wood options and the wand shooting fireworks. Cues for one moment come in numbered
 * sets that the descriptions mark as random alternatives: nine for eating a ball, two for a right
 * wood, five for a wrong wood and eleven firework explosions.
 */
package com.obmebex.ai.obteno.game.w.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The description of "fish_idle" says it loops while the fish swims and stops when the fish
     * stops. "game_1_effect" marks the moment the pointer starts to spin.
     */
    public EffectInfo() {
        // "fire_idle_7", the fire loop of the fire game, is the only entry of type SOUND and the
        // only .wav file. Every other entry is MUSIC with an .mp3 path or an empty one.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_water_7","MUSIC","/audio/effect/bg_idle_water_7.mp3","背景循环：海鸥"),
			new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环：水"),
			new JadeEffectInfo("bg_idle_water_18","MUSIC","/audio/effect/bg_idle_water_18.mp3","背景循环：海浪"),
			new JadeEffectInfo("bg_idle_night","MUSIC","/audio/effect/bg_idle_night.mp3","背景循环：夜晚"),
			new JadeEffectInfo("walk_in","MUSIC","",""),
			new JadeEffectInfo("camera_in","MUSIC","/audio/effect/camera_in.mp3",""),
			new JadeEffectInfo("fish_appear","MUSIC","",""),
			new JadeEffectInfo("button_match_21","MUSIC","/audio/effect/button_match_21.mp3","点击游戏机按钮"),
			new JadeEffectInfo("fish_idle_hint","MUSIC","",""),
			new JadeEffectInfo("zoom_19","MUSIC","/audio/effect/zoom_19.mp3",""),
			new JadeEffectInfo("fish_idle","MUSIC","","游戏机游戏：鱼游动：循环，鱼停就停"),
			new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","吃到w小球瞬间：随机1"),
			new JadeEffectInfo("star_2","MUSIC","/audio/effect/star_2.mp3","吃到w小球瞬间：随机2"),
			new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","吃到w小球瞬间：随机3"),
			new JadeEffectInfo("effect_4","MUSIC","/audio/effect/effect_4.mp3","吃到w小球瞬间：随机4"),
			new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","吃到w小球瞬间：随机5"),
			new JadeEffectInfo("right_answer_46","MUSIC","/audio/effect/right_answer_46.mp3","吃到w小球瞬间：随机6"),
			new JadeEffectInfo("bubble_explode_1","MUSIC","/audio/effect/bubble_explode_1.mp3","吃到w小球瞬间：随机7"),
			new JadeEffectInfo("bubble_explode_2","MUSIC","/audio/effect/bubble_explode_2.mp3","吃到w小球瞬间：随机8"),
			new JadeEffectInfo("bubble_explode_3","MUSIC","/audio/effect/bubble_explode_3.mp3","吃到w小球瞬间：随机9"),
			new JadeEffectInfo("stone_break","MUSIC","","小鱼冲散石块瞬间"),
			new JadeEffectInfo("game_1_finish","MUSIC","",""),
			new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
			new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
			new JadeEffectInfo("bird_fly","MUSIC","",""),
			new JadeEffectInfo("game_1_effect","MUSIC","","游戏机游戏：指针开始旋转瞬间"),
			new JadeEffectInfo("game_2_start","MUSIC","",""),
			new JadeEffectInfo("fire_idle_7","SOUND","/audio/effect/fire_idle_7.wav","火的游戏：火循环"),
			new JadeEffectInfo("wood_in","MUSIC","","木头选项出现瞬间"),
			new JadeEffectInfo("touch_down_wood_7","MUSIC","/audio/effect/touch_down_wood_7.mp3","点击木头选项"),
			new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","木头选项错误摇一摇"),
			new JadeEffectInfo("wood_match_1","MUSIC","","正确木头放进火堆瞬间，随机1"),
			new JadeEffectInfo("wood_match_2","MUSIC","","正确木头放进火堆瞬间，随机2"),
			new JadeEffectInfo("wood_wrong_1","MUSIC","","错误木头放进火堆爆炸瞬间，随机1"),
			new JadeEffectInfo("wood_wrong_2","MUSIC","","错误木头放进火堆爆炸瞬间，随机2"),
			new JadeEffectInfo("wood_wrong_3","MUSIC","","错误木头放进火堆爆炸瞬间，随机3"),
			new JadeEffectInfo("wood_wrong_4","MUSIC","","错误木头放进火堆爆炸瞬间，随机4"),
			new JadeEffectInfo("wood_wrong_5","MUSIC","","错误木头放进火堆爆炸瞬间，随机5"),
			new JadeEffectInfo("game_2_finish","MUSIC","",""),
			new JadeEffectInfo("magic_action","MUSIC","",""),
			new JadeEffectInfo("shoot","MUSIC","","魔法棒发射烟花：点击屏幕瞬间放"),
			new JadeEffectInfo("fire_work_1","MUSIC","","烟花爆炸瞬间：随机1"),
			new JadeEffectInfo("fire_work_2","MUSIC","","烟花爆炸瞬间：随机2"),
			new JadeEffectInfo("fire_work_3","MUSIC","","烟花爆炸瞬间：随机3"),
			new JadeEffectInfo("fire_work_4","MUSIC","","烟花爆炸瞬间：随机4"),
			new JadeEffectInfo("fire_work_5","MUSIC","","烟花爆炸瞬间：随机5"),
			new JadeEffectInfo("fire_work_6","MUSIC","","烟花爆炸瞬间：随机6"),
			new JadeEffectInfo("fire_work_7","MUSIC","","烟花爆炸瞬间：随机7"),
			new JadeEffectInfo("fire_work_8","MUSIC","","烟花爆炸瞬间：随机8"),
			new JadeEffectInfo("fire_work_9","MUSIC","","烟花爆炸瞬间：随机9"),
			new JadeEffectInfo("fire_work_10","MUSIC","","烟花爆炸瞬间：随机10"),
			new JadeEffectInfo("fire_work_11","MUSIC","","烟花爆炸瞬间：随机11"),
			new JadeEffectInfo("animation","MUSIC","",""),
			new JadeEffectInfo("finish","MUSIC","",""),
        };
    }

}
