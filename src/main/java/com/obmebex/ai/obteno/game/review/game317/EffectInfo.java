/*
 * Declares the 39 sound effects of game 317, each a JadeEffectInfo with an id, the type MUSIC, a
 * file path and a Chinese note on when it plays. The array goes into the inherited data field once
 * super() has run, replacing anything the parent set. Blank lines split it into groups: background
 * music and timer, option taps and wrong-answer shakes, a block with no paths or notes, spider-leg
 * placements, score-star sounds and a final success entry.
 */
package com.obmebex.ai.obteno.game.review.game317;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Notes ending in 随机 plus a number mark numbered alternatives for one moment: two for tapping
	 * a non-cup option, five for a spider leg placed correctly and ten for a score star appearing.
	 */
	public EffectInfo() {
        super();
        // Every non-empty path is /audio/effect/<id>.mp3 except bgm_v1_34, which sits under
        // /audio/bgm/; 20 records leave the path empty, and of those only effect_1_1 to effect_1_5
        // keep a note.
        data = new JadeEffectInfo[]{

        	new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏bgm：游戏开始放，游戏结束停"),
        	new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
        	
        	new JadeEffectInfo("select_in", "MUSIC", "", ""),
        	new JadeEffectInfo("tag_in", "MUSIC", "", ""),
        	new JadeEffectInfo("tag_out", "MUSIC", "", ""),
        	new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击选项：除水杯之外：随机1"),
        	new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选项：除水杯之外：随机2"),
        	new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击选项：水杯"),
        	new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误选项摇一摇：除了水杯之外"),
        	new JadeEffectInfo("wrong_answer_16", "MUSIC", "/audio/effect/wrong_answer_16.mp3", "错误选项摇一摇：水杯"),
        	new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击蜘蛛腿"),
        	new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "蜘蛛腿错误摇一摇"),
        	
        	new JadeEffectInfo("tag_check1", "MUSIC", "", ""),
        	new JadeEffectInfo("cart_1", "MUSIC", "", ""),
        	new JadeEffectInfo("cart_2", "MUSIC", "", ""),
        	new JadeEffectInfo("hurt_cotton", "MUSIC", "", ""),
        	new JadeEffectInfo("hurt_bandaid", "MUSIC", "", ""),
        	new JadeEffectInfo("hurt_prepare", "MUSIC", "", ""),
        	new JadeEffectInfo("fever_ice", "MUSIC", "", ""),
        	new JadeEffectInfo("fever_drink", "MUSIC", "", ""),
        	new JadeEffectInfo("xray_bandage", "MUSIC", "", ""),
        	new JadeEffectInfo("paper_in", "MUSIC", "", ""),
        	new JadeEffectInfo("paper_out", "MUSIC", "", ""),
        	
        	new JadeEffectInfo("effect_1_1", "MUSIC", "", "蜘蛛腿放正确瞬间：随机1"),
        	new JadeEffectInfo("effect_1_2", "MUSIC", "", "蜘蛛腿放正确瞬间：随机2"),
        	new JadeEffectInfo("effect_1_3", "MUSIC", "", "蜘蛛腿放正确瞬间：随机3"),
        	new JadeEffectInfo("effect_1_4", "MUSIC", "", "蜘蛛腿放正确瞬间：随机4"),
        	new JadeEffectInfo("effect_1_5", "MUSIC", "", "蜘蛛腿放正确瞬间：随机5"),
        	
        	new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "得分星星出现瞬间：随机1"),
        	new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "得分星星出现瞬间：随机2"),
        	new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "得分星星出现瞬间：随机3"),
        	new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "得分星星出现瞬间：随机4"),
        	new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "得分星星出现瞬间：随机5"),
        	new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "得分星星出现瞬间：随机6"),
        	new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "得分星星出现瞬间：随机7"),
        	new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "得分星星出现瞬间：随机8"),
        	new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "得分星星出现瞬间：随机9"),
        	new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", "得分星星出现瞬间：随机10"),
        	
        	new JadeEffectInfo("success", "MUSIC", "", ""),
        	
        };
    }
}
