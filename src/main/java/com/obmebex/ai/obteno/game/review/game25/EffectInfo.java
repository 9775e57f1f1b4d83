/*
 * Lists the music and sound effects for this game. The constructor assigns the inherited data
 * array with JadeEffectInfo records, each holding a key, the kind, a file path and a note in
 * Chinese on when the sound plays. Every entry uses MUSIC as its kind, including short one-shot
 * effects. A path is either placed under /audio/bgm or /audio/effect, given as a bare file name,
 * or left as an empty string. Many entries leave both the path and the note empty.
 */
package com.obmebex.ai.obteno.game.review.game25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The instance acts as a container: its inherited data array holds further JadeEffectInfo records,
 * which are built through the four-argument constructor rather than this no-argument one.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Takes no input, so every instance holds the same list in the same order.
     */
    public EffectInfo() {
        // The notes follow the game's steps. The background music starts with the game and fades
        // out at the end. Rolling the dough and squeezing sauce each have a looping sound that
        // stops once the hand stops. Further sounds cover tapping the dough, ingredients, rolling
        // pin, spoon, photos and pizza-cutting tool, plus wrong-choice shakes, where the two photo
        // shake sounds are marked as random alternatives. From book_return up to
        // touch_down_metal_4 the notes are empty. The blank lines inside the array have no effect.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_189", "MUSIC", "/audio/bgm/bgm_v1_189.mp3", "游戏BGM：游戏开始放，结束渐隐停"),
                new JadeEffectInfo("rolling_pin_progress", "MUSIC", "rolling_pin_progress.wav", "擀面，循环，手停音效就停"),
                new JadeEffectInfo("right_answer_1","MUSIC", "/audio/effect/right_answer_1.mp3", "擀面结束瞬间"),
                new JadeEffectInfo("touch_down_5","MUSIC","/audio/effect/touch_down_5.mp3","点击面饼和披萨"),
                new JadeEffectInfo("trace_path","MUSIC","","往面饼上挤酱：循环，手停音效就停"),
                new JadeEffectInfo("right_answer_31","MUSIC","/audio/effect/right_answer_31.mp3","挤酱结束瞬间播放"),
                new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","点击原料"),
                new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3","原料错误摇一摇"),
                new JadeEffectInfo("touch_down_wood_1","MUSIC", "/audio/effect/touch_down_wood_1.mp3","点击擀面杖"),
                new JadeEffectInfo("touch_down_metal","MUSIC","/audio/effect/touch_down_metal.mp3","点击勺子"),
                new JadeEffectInfo("touch_down_paper","MUSIC","/audio/effect/touch_down_paper.mp3","点击照片"),
                new JadeEffectInfo("wrong_answer_18","MUSIC","/audio/effect/wrong_answer_18.mp3","照片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23","MUSIC","/audio/effect/wrong_answer_23.mp3","照片错误摇一摇：随机2"),
                new JadeEffectInfo("book_return","MUSIC","",""),
                new JadeEffectInfo("noodles_appear","MUSIC","",""),
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("transition_out","MUSIC","",""),
                new JadeEffectInfo("zoom_14","MUSIC","/audio/effect/zoom_14.mp3",""),
                new JadeEffectInfo("noodles_animation","MUSIC","",""),
                new JadeEffectInfo("bottle_in","MUSIC","",""),
                new JadeEffectInfo("spoon_in","MUSIC","",""),
                new JadeEffectInfo("line_appear","MUSIC","",""),
                new JadeEffectInfo("hint","MUSIC","",""),
                new JadeEffectInfo("hint_1","MUSIC","",""),
                new JadeEffectInfo("ingredients_animation","MUSIC","",""),
                new JadeEffectInfo("ingredients_in","MUSIC","",""),
                new JadeEffectInfo("ingredients_out","MUSIC","",""),
                new JadeEffectInfo("noodles_disappear","MUSIC","",""),
                new JadeEffectInfo("clock_appear","MUSIC","",""),
                new JadeEffectInfo("noodles_in","MUSIC","",""),
                new JadeEffectInfo("people_in","MUSIC","",""),
                new JadeEffectInfo("metal_in","MUSIC","",""),
                new JadeEffectInfo("eat_animation","MUSIC","",""),
                new JadeEffectInfo("paper_in","MUSIC","",""),
                new JadeEffectInfo("cheese_in","MUSIC","",""),
                new JadeEffectInfo("cheese_match_1","MUSIC","",""),

                new JadeEffectInfo("cheese_out","MUSIC","",""),
                new JadeEffectInfo("clip_match","MUSIC","",""),
                new JadeEffectInfo("clip_touch_down","MUSIC","",""),
                new JadeEffectInfo("frame_match","MUSIC","",""),
                new JadeEffectInfo("rolling_pin_in","MUSIC","",""),
                new JadeEffectInfo("rolling_pin_out","MUSIC","",""),
                new JadeEffectInfo("sausage_out","MUSIC","",""),
                new JadeEffectInfo("toppings_ham1_match","MUSIC","",""),
                new JadeEffectInfo("trace_finish","MUSIC","",""),
                new JadeEffectInfo("match","MUSIC","",""),
                new JadeEffectInfo("match_1","MUSIC","",""),
                new JadeEffectInfo("touch_down_metal_4","MUSIC","/audio/effect/touch_down_metal_4.mp3","点击分披萨的工具"),
                new JadeEffectInfo("shake_4","MUSIC","/audio/effect/shake_4.mp3","分披萨的工具错误摇一摇"),
                new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","背景错误选项摇一摇"),
                new JadeEffectInfo("intro_effect","MUSIC","",""),
                new JadeEffectInfo("paper_open_6","MUSIC","/audio/effect/paper_open_6.mp3",""),


        };


    }
}
