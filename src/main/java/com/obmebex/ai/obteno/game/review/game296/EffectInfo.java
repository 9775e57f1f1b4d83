/*
 * Registers this game's sound effects, each as a key, a "MUSIC" type, a path under /audio and a
 * note on when it plays. The constructor fills the inherited data array in one step, so the table
 * is complete as soon as an instance exists.
 */
package com.obmebex.ai.obteno.game.review.game296;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息 
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The notes give the intended use: the BGM starts with the game and fades out when it ends,
     * and water_idle should stop when its animation stops.
     */
    public EffectInfo() {
        super();
        // Eleven entries, from right_answer_1 to vfx_perfect, are numbered candidates one to
        // eleven for a random pick when a star appears.
        data = new JadeEffectInfo[] {
                
        		new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3" , "游戏BGM：游戏开始放，游戏结束渐隐消失"),
        		new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3" , "时间表出现"),
        		new JadeEffectInfo("cup_in", "MUSIC", "" , ""),
        		new JadeEffectInfo("cup_out", "MUSIC", "" , ""),
        		new JadeEffectInfo("teabag_match", "MUSIC", "" , ""),
        		new JadeEffectInfo("target_appear", "MUSIC", "" , ""),
        		new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3" , "点击茶包"),
        		new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3" , "蔬菜包错误摇一摇"),
        		new JadeEffectInfo("button_match_7", "MUSIC", "/audio/effect/button_match_7.mp3" , "点击按钮"),
        		new JadeEffectInfo("water_idle", "MUSIC", "" , "倒水：动画停音效就停"),
        		new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3" , "星星出现瞬间：随机1"),
        		new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3" , "星星出现瞬间：随机2"),
        		new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3" , "星星出现瞬间：随机3"),
        		new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3" , "星星出现瞬间：随机4"),
        		new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3" , "星星出现瞬间：随机5"),
        		new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3" , "星星出现瞬间：随机6"),
        		new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3" , "星星出现瞬间：随机7"),
        		new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3" , "星星出现瞬间：随机8"),
        		new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3" , "星星出现瞬间：随机9"),
        		new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3" , "星星出现瞬间：随机10"),
        		new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3" , "星星出现瞬间：随机11"),
        		new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3" , ""),
        		new JadeEffectInfo("hint", "MUSIC", "" , ""),
        		};
    }
}
