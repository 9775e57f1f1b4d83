/*
 * Declares the seventeen scene 22 sound effects, all of type MUSIC. Most leave the path and note
 * empty, but six give an explicit file path and a short note.
 */
package com.obmebex.ai.obteno.game.s.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Five entries point under /audio/effect and one under /audio/bgm. The others leave the
        // path empty and so are named only by their key.
        data = new JadeEffectInfo[] { 
        		new JadeEffectInfo("action_4", "MUSIC", "", ""),
        		new JadeEffectInfo("action_5", "MUSIC", "", ""),
        		new JadeEffectInfo("cart_in", "MUSIC", "", ""),
        		new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
        		new JadeEffectInfo("transition_in", "MUSIC", "", ""),
        		new JadeEffectInfo("r1_1_match", "MUSIC", "", ""),
        		new JadeEffectInfo("touch_down_19", "MUSIC", "/audio/effect/touch_down_19.mp3", "点击种子"),
        		new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击马铃薯和草莓"),
        		new JadeEffectInfo("touch_down_tree_02", "MUSIC", "/audio/effect/touch_down_tree_02.mp3", "点击花和菜"),
        		new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "其他的错误摇一摇"),
        		new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "花和菜错误摇一摇"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("1daol", "MUSIC", "", ""),
                new JadeEffectInfo("2wenhao", "MUSIC", "", ""),
	            new JadeEffectInfo("3hehu", "MUSIC", "", ""),
	            new JadeEffectInfo("4niub", "MUSIC", "", ""),
	            new JadeEffectInfo("bgm_v1_351", "MUSIC", "/audio/bgm/bgm_v1_351.mp3", "种子游戏从s_scene22_7_yangyang开始播放"),
        };
    }
}
