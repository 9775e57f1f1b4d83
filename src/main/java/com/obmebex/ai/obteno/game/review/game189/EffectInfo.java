/*
 * Declares the sound effects and background music for this ice-brick game, each with a key, a
 * playback type, an optional audio path and a Chinese note saying when it plays. The notes trace
 * the flow: clicking and placing ice bricks, sawing, the ice door, counting ice blocks, then
 * choosing a wooden sign.
 */
package com.obmebex.ai.obteno.game.review.game189;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Holds its table in the inherited data field, which the instance initializer fills on each
 * construction.
 */
public class EffectInfo extends JadeEffectInfo {
	{	 		
		 // All entries are MUSIC except saw_ice_idle, a SOUND with a bare file name whose note
		 // says it loops while sawing and stops when the hand stops. Numbered siblings such as
		 // layout_correct_1 to 4 and layout_false_1 to 3 are noted as random alternatives for the
		 // same moment, and layout_correct_last is kept for the large top brick. Some entries give
		 // a path under /audio, while the rest leave it empty. Per the notes, stamp plays together
		 // with wrong_answer_20 or right_answer_45, and out_1 is the failure sound.
		 data = new JadeEffectInfo[]{
            new JadeEffectInfo( "bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo( "snowfield_step", "MUSIC", "", ""),
            new JadeEffectInfo( "yy_out", "MUSIC", "", ""),
            new JadeEffectInfo( "person_appear", "MUSIC", "", ""),
            new JadeEffectInfo( "zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
            new JadeEffectInfo( "click_brick", "MUSIC", "", "点击冰块"),
            new JadeEffectInfo( "layout_correct_1", "MUSIC", "", "正确的冰块放进瞬间：随机1（除了顶部的那块大的）"),
            new JadeEffectInfo( "layout_correct_2", "MUSIC", "", "正确的冰块放进瞬间：随机2（除了顶部的那块大的）"),
            new JadeEffectInfo( "layout_correct_3", "MUSIC", "", "正确的冰块放进瞬间：随机3（除了顶部的那块大的）"),
            new JadeEffectInfo( "layout_correct_4", "MUSIC", "", "正确的冰块放进瞬间：随机4（除了顶部的那块大的）"),
            new JadeEffectInfo( "layout_correct_last", "MUSIC", "", "顶部大的那块放进瞬间"),
            new JadeEffectInfo( "icebrick_begin", "MUSIC", "", ""),
            new JadeEffectInfo( "layout_false_1", "MUSIC", "", "错误冰块摇一摇：随机1"),
            new JadeEffectInfo( "layout_false_2", "MUSIC", "", "错误冰块摇一摇：随机1"),
            new JadeEffectInfo( "layout_false_3", "MUSIC", "", "错误冰块摇一摇：随机1"),
            new JadeEffectInfo( "saw_appear", "MUSIC", "", ""),
            new JadeEffectInfo( "saw_click", "MUSIC", "", "点击锯子"),
            new JadeEffectInfo( "saw_ice_idle", "SOUND", "saw_ice_idle.wav", "锯子据：循环，手停就停"),
            new JadeEffectInfo( "right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3","锯子据完瞬间播放"),
            new JadeEffectInfo( "chosen_appear", "MUSIC", "", ""),
            new JadeEffectInfo( "icedoor_click", "MUSIC", "", "点击冰门"),
            new JadeEffectInfo( "icedoor_layout", "MUSIC", "", ""),
            new JadeEffectInfo( "select_out_1", "MUSIC", "/audio/effect/select_out_1.mp3", ""),
            new JadeEffectInfo( "progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
            new JadeEffectInfo( "ice_heavy_appear", "MUSIC", "", "数冰块游戏：冰块快速进来：随机1；最后演示答案：冰块快速进来：随机1"),
            new JadeEffectInfo( "ice_light_appear", "MUSIC", "", "数冰块游戏：冰块快速进来：随机1；最后演示答案：冰块快速进来：随机2"),
            new JadeEffectInfo( "ice_mid_appear", "MUSIC", "", "数冰块游戏：冰块快速进来：随机1；最后演示答案：冰块快速进来：随机3"),
            new JadeEffectInfo( "ice_heavy_gliss", "MUSIC", "", "数冰块游戏：冰块缓慢进来：随机1"),
            new JadeEffectInfo( "ice_light_gliss", "MUSIC", "", "数冰块游戏：冰块缓慢进来：随机2"),
            new JadeEffectInfo( "ice_heavy_out", "MUSIC", "", "数冰块游戏：冰块快速出去：随机1"),
            new JadeEffectInfo( "ice_light_out", "MUSIC", "", "数冰块游戏：冰块快速出去：随机2"),
            new JadeEffectInfo( "ice_mid_out", "MUSIC", "", "数冰块游戏：冰块快速出去：随机3"),
            new JadeEffectInfo( "wooden_chosen", "MUSIC", "", "牌子进来"),
            new JadeEffectInfo( "stamp", "MUSIC", "/audio/effect/stamp.mp3", "点击牌子"),
            new JadeEffectInfo( "wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "点击错误牌子；和stamp同时放"),
            new JadeEffectInfo( "right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "点击正确牌子；和stamp同时放"),
            new JadeEffectInfo( "spin_2", "MUSIC", "", "牌子下去"),
            new JadeEffectInfo( "object_slide_in_long", "MUSIC", "/audio/effect/object_slide_in_long.mp3", "最后演示答案：数字开始变化"),
            new JadeEffectInfo( "out_1", "MUSIC", "/audio/effect/out_1.mp3", "红牌失败这个游戏用这个"),
    };
    }
}
