/*
 * Builds the sound-effect table for the quiver repair. The constructor fills the inherited data
 * array with JadeEffectInfo rows grouped by numbered repair game. Each row gives a key, a type, an
 * audio path (empty on many rows) and a Chinese note saying when the effect plays.
 */
package com.obmebex.ai.obteno.game.q.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    /**
     * game_10_idle is the only SOUND row, and its path is the only one given as a bare wav name
     * rather than a path under /audio. Its note adds that it fades out when it ends.
     */
    public EffectInfo() {
        // Several keys serve more than one step, so changing one changes all of them. By the
        // notes, touch_down_5 is the tap on both the spray bottle and the hair dryer.
        // right_answer_1 marks the end of spraying, cutting and drying, and effect_2 the end of
        // wiping and gluing. touch_down_2 is the tap on the glue and on the dye pen. The brush_
        // rows and game_4_idle loop and stop when the hand stops. bgm_v1_445 starts after
        // q_scene14_5_yangyang.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC","/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("game_1_start", "MUSIC","", ""),
                //game1
                new JadeEffectInfo("touch_down_5", "MUSIC","/audio/effect/touch_down_5.mp3", "点击喷壶；点击吹风机"),
                new JadeEffectInfo("game_1_idle", "MUSIC","", "喷壶喷：循环，喷一次放一次"),
                new JadeEffectInfo("right_answer_1", "MUSIC","/audio/effect/right_answer_1.mp3", "喷壶喷完瞬间；布裁剪完瞬间；吹风机吹完瞬间"),
                new JadeEffectInfo("game_1_finish", "MUSIC","", ""),
                //game2
                new JadeEffectInfo("touch_down_27", "MUSIC","/audio/effect/touch_down_27.mp3", "点击抹布"),
                new JadeEffectInfo("brush_8", "MUSIC","", "抹布：循环，手停就停"),
                new JadeEffectInfo("effect_2", "MUSIC","/audio/effect/effect_2.mp3", "抹布擦完瞬间；胶水完成瞬间"),
                new JadeEffectInfo("game_2_finish", "MUSIC","", ""),
                //game3
                new JadeEffectInfo("game_3_start", "MUSIC","", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC","/audio/effect/touch_down_26.mp3", "点击圆形的布"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC","/audio/effect/wrong_answer_22.mp3", "圆形的布拖到错误位置"),
                new JadeEffectInfo("game_3_match", "MUSIC","", ""),
                //game4
                new JadeEffectInfo("game_4_start", "MUSIC","", ""),
                new JadeEffectInfo("game_4_idle", "MUSIC","", "裁剪布：循环，手停就停"),
                new JadeEffectInfo("game_4_finish", "MUSIC","", ""),
                //game5
                new JadeEffectInfo("game_5_start", "MUSIC","", ""),
                new JadeEffectInfo("touch_down_2", "MUSIC","/audio/effect/touch_down_2.mp3", "点击胶水；点击皮革燃料笔"),
                new JadeEffectInfo("brush_7", "MUSIC","", "胶水：循环，手停就停"),
                new JadeEffectInfo("game_5_finish", "MUSIC","", ""),
                //game6

                new JadeEffectInfo("touch_down_28", "MUSIC","/audio/effect/touch_down_28.mp3", "点击砂纸"),
                new JadeEffectInfo("brush_9", "MUSIC","", "砂纸打磨：循环，手停就停"),
                new JadeEffectInfo("star_2", "MUSIC","/audio/effect/star_2.mp3", "砂纸打磨结束瞬间"),

                //game7
                new JadeEffectInfo("game_7_start", "MUSIC","", ""),
                new JadeEffectInfo("brush_6", "MUSIC","", "修补膏：循环，手停就停"),
                new JadeEffectInfo("game_7_finish", "MUSIC","", ""),

                //game9
                new JadeEffectInfo("game_9_start", "MUSIC","", ""),
                new JadeEffectInfo("brush_10", "MUSIC","", "皮革燃料：循环，手停就停"),
                new JadeEffectInfo("game_9_finish", "MUSIC","", ""),
                
                //game10
                new JadeEffectInfo("game_10_start", "MUSIC","", ""),
                new JadeEffectInfo("game_10_idle", "SOUND","game_10_idle.wav", "吹风机：循环，手停就停，结束渐隐消失"),

                
				new JadeEffectInfo("1kan", "MUSIC","", ""),
				new JadeEffectInfo("bgm_v1_445", "MUSIC", "/audio/bgm/bgm_v1_445.mp3", "修箭筒游戏在q_scene14_5_yangyang说完名字后开始播放"),
		};
	}
}
