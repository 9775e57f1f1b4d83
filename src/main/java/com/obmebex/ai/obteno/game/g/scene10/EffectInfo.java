/*
 * Scene-10 sound-effect table: the constructor fills the inherited data array with named entries,
 * each giving a MUSIC type, a file path and an optional cue note.
 */
package com.obmebex.ai.obteno.game.g.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Like the voice and asset tables, this class extends its own entry type and fills the inherited
 * data array.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Filled paths point under /audio/effect/, or under /audio/bgm/ for bgm_v1_182, and many
        // entries leave both path and note empty. The notes say when a sound plays: paint_1 loops
        // during the line-drawing game and stops when the hand stops, and bgm_v1_182 starts with
        // voice line g_scene10_3_doll and ends before g_scene10_21_doll, both of them ids in this
        // package's VoiceInfo.
        data = new JadeEffectInfo[] {
new JadeEffectInfo("touch_down_metal","MUSIC","/audio/effect/touch_down_metal.mp3","点击选择磨具"),

new JadeEffectInfo("start","MUSIC","",""),
new JadeEffectInfo("paper_in","MUSIC","",""),
new JadeEffectInfo("wood_in","MUSIC","",""),
new JadeEffectInfo("put_down_photos","MUSIC","",""),
new JadeEffectInfo("wood_out","MUSIC","",""),
new JadeEffectInfo("machine","MUSIC","",""),
new JadeEffectInfo("select_in","MUSIC","",""),
new JadeEffectInfo("light","MUSIC","",""),
new JadeEffectInfo("gold_appear","MUSIC","",""),
new JadeEffectInfo("gold_return","MUSIC","",""),
new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
new JadeEffectInfo("game_1_1_match","MUSIC","",""),
new JadeEffectInfo("game_1_2_fail","MUSIC","",""),
new JadeEffectInfo("game_2_1_match","MUSIC","",""),
new JadeEffectInfo("game_3_finish","MUSIC","",""),
new JadeEffectInfo("game_4_1_match","MUSIC","",""),
new JadeEffectInfo("game_4_in","MUSIC","",""),
new JadeEffectInfo("game_5_finish","MUSIC","",""),

new JadeEffectInfo("touch_down_wood_5","MUSIC","/audio/effect/touch_down_wood_5.mp3","点击颜料碗"),
new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3","磨具错误摇一摇；"),
new JadeEffectInfo("brush_2","MUSIC","","刷颜料 循环"),
new JadeEffectInfo("touch_down_metal_2","MUSIC","/audio/effect/touch_down_metal_2.mp3","点击颜料瓶"),
new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","选对颜料碗，颜料瓶的瞬间播放；以及刷子刷完瞬间播放"),
new JadeEffectInfo("touch_down_wood_1","MUSIC","/audio/effect/touch_down_wood_1.mp3","点击刷子、羽毛笔"),
new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
new JadeEffectInfo("magic_tp_5","MUSIC","/audio/effect/magic_tp_5.mp3",""),
new JadeEffectInfo("paint_1","MUSIC","/audio/effect/paint_1.mp3","划线的游戏：循环，手停就停"),
new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","划线游戏结束瞬间播放"),


new JadeEffectInfo("1finally","MUSIC","",""),
new JadeEffectInfo("bgm_v1_182","MUSIC","/audio/bgm/bgm_v1_182.mp3","g_scene10_3_doll开始时开始，g_scene10_21_doll前结束"),


new JadeEffectInfo("2want","MUSIC","",""),
new JadeEffectInfo("3magiccard_out","MUSIC","",""),
new JadeEffectInfo("4magiccard_back","MUSIC","",""),
new JadeEffectInfo("5next","MUSIC","",""),
        };
    }
}
