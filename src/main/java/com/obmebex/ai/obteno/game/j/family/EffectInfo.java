/*
 * Builds this game's sound-effect table: the constructor fills the inherited data field with
 * JadeEffectInfo rows of key, kind, path and note, kept in array order.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
    	// Every row uses the MUSIC kind. The first row's path sits under /audio/bgm/, and every
    	// other non-empty path sits under /audio/effect/. Four rows have empty paths: door_open,
    	// stone_hint, stone_in and stone_shake. The last eight rows share one note prefix,
    	// numbered 1 to 8 in array order, so they form one numbered set.
    	data = new JadeEffectInfo[] {
    			new JadeEffectInfo("bgm_v1_189", "MUSIC", "/audio/bgm/bgm_v1_189.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"), 
    			new JadeEffectInfo("door_open", "MUSIC", "", ""), 
    			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""), 
    			new JadeEffectInfo("rotate_6", "MUSIC", "/audio/effect/rotate_6.mp3", ""), 
    			new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""), 
    			new JadeEffectInfo("stone_hint", "MUSIC", "", ""), 
    			new JadeEffectInfo("stone_in", "MUSIC", "", ""), 
    			new JadeEffectInfo("stone_shake", "MUSIC", "", ""), 
    			new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石块选项"), 
    			new JadeEffectInfo("touch_down_stone_4", "MUSIC", "/audio/effect/touch_down_stone_4.mp3", "选对答案瞬间播放"), 
    			new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""), 
    			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星瞬间：随机1"), 
    			new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星瞬间：随机2"), 
    			new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星瞬间：随机3"), 
    			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_1.mp3", "星星瞬间：随机4"), 
    			new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星瞬间：随机5"), 
    			new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星瞬间：随机6"), 
    			new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星瞬间：随机7"), 
    			new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星瞬间：随机8"), 

    	};
    }
}
