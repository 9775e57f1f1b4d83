/*
 * Lists the sound cues of review game 215 as JadeEffectInfo rows, stored in the inherited data
 * array that the constructor fills once. Each row holds a key, a kind of MUSIC or SOUND, a file
 * path and a Chinese note telling when the cue plays. The notes follow the game's steps: choosing
 * options on screen in scene1 and scene2, tapping paper boxes and trays that shake on a wrong
 * pick, beating dough with a hammer, piping cream to write strokes, writing with a magic wand, and
 * the baked treat coming out of the oven.
 */
package com.obmebex.ai.obteno.game.review.game215;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The table is itself a JadeEffectInfo, and each of its rows is a JadeEffectInfo built with the
 * four-argument constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Notes marked 随机1 to 随机4 (random 1 to 4) group star_2, right_answer_1, right_answer_32
        // and effect_2 as alternatives for a correct screen pick, a correct dough hit and the
        // moment a piped treat changes colour; right_answer_42 and right_answer_43 are grouped the
        // same way for finishing a cream stroke. Notes marked 循环 are loops: conveyor_belt_3 stops
        // with its animation, brush_9 stops when the hand stops, magic_paint_2 loops while
        // writing, and bake_idle may loop and fades as it leaves the screen, while bgm_v1_189 runs
        // from game start to game end.
        data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_189","MUSIC","/audio/bgm/bgm_v1_189.mp3","游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("bg_idle_machine","MUSIC","/audio/effect/bg_idle_machine.mp3","背景循环"),
                new JadeEffectInfo("touch_down_11","MUSIC","/audio/effect/touch_down_11.mp3","点击屏幕选项：scene1"),
                new JadeEffectInfo("touch_down_8","MUSIC","/audio/effect/touch_down_8.mp3","点击屏幕选项：scene2"),
                new JadeEffectInfo("wrong_answer_9","MUSIC","/audio/effect/wrong_answer_9.mp3","屏幕选择错误：scene1"),
				new JadeEffectInfo("star_2","MUSIC","","屏幕选择正确：随机1：scene1+scene2；打面团正确，随机1；挤完液体点心变色瞬间，随机1"),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","屏幕选择正确：随机2：scene1+scene2；打面团正确，随机2；挤完液体点心变色瞬间，随机2"),
                new JadeEffectInfo("right_answer_32","MUSIC","/audio/effect/right_answer_32.mp3","屏幕选择正确：随机3：scene1+scene2；打面团正确，随机3；挤完液体点心变色瞬间，随机3"),
                new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","屏幕选择正确：随机4：scene1+scene2；打面团正确，随机4；挤完液体点心变色瞬间，随机4"),
                new JadeEffectInfo("conveyor_belt_3","SOUND","/audio/effect/conveyor_belt_3.wav","传送带：循环，动画停音效就停"),
                new JadeEffectInfo("machine_in","MUSIC","",""),
                new JadeEffectInfo("yy_out","MUSIC","",""),
                new JadeEffectInfo("touch_down_5","MUSIC","/audio/effect/touch_down_5.mp3","点击纸盒子"),
                new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3","纸盒子错误摇一摇"),
                new JadeEffectInfo("game_6_match","MUSIC","",""),
                new JadeEffectInfo("game_1_match","MUSIC","",""),
                new JadeEffectInfo("game_2_finish","MUSIC","",""),
                new JadeEffectInfo("game_2_lever_click_match","MUSIC","","拉机器：拉一次放一次"),
                new JadeEffectInfo("game_2_start","MUSIC","",""),
                new JadeEffectInfo("touch_down_metal_4","MUSIC","/audio/effect/touch_down_metal_4.mp3","点击托盘"),
                new JadeEffectInfo("tray_wrong","MUSIC","","托盘错误摇一摇"),
                new JadeEffectInfo("tray_fall_to","MUSIC","","托盘落地瞬间"),
                new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","挤奶油写字的奶油瓶出现"),
                new JadeEffectInfo("brush_9","MUSIC","","挤奶油写字：循环：手停就停"),
                new JadeEffectInfo("touch_down_5","MUSIC","/audio/effect/touch_down_20.mp3","点击挤奶油写字的奶油瓶"),
                new JadeEffectInfo("right_answer_42","MUSIC","/audio/effect/right_answer_42.mp3","挤奶油写字：写完一笔瞬间播放：随机1"),
                new JadeEffectInfo("right_answer_43","MUSIC","/audio/effect/right_answer_43.mp3","挤奶油写字：写完一笔瞬间播放：随机2"),
                new JadeEffectInfo("touch_down_metal_1","MUSIC","/audio/effect/touch_down_metal_1.mp3","写字魔法棒出现"),
                new JadeEffectInfo("touch_down_1","MUSIC","/audio/effect/touch_down_1.mp3","点击魔法棒"),
                new JadeEffectInfo("magic_paint_2","MUSIC","/audio/effect/magic_paint_2.mp3","写字：循环"),
                new JadeEffectInfo("bubble","SOUND","","写字泡泡出现"),
                new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","写完一笔瞬间播放"),
                new JadeEffectInfo("smoke_hit_right","MUSIC","","打中面团正确瞬间"),
                new JadeEffectInfo("smoke_hit_wrong_1","MUSIC","","一半砸到外边，一半砸到面团瞬间"),
                new JadeEffectInfo("smoke_hit_wrong_2","MUSIC","","砸到外边瞬间"),
                new JadeEffectInfo("choice_in","MUSIC","","三个奶油喷口出来"),
                new JadeEffectInfo("select1_match","MUSIC","","选对正确的其他两个上升就开始放"),
                new JadeEffectInfo("icing1_tap","MUSIC","",""),
				new JadeEffectInfo("icing2_tap","MUSIC","",""),
				new JadeEffectInfo("icing3_tap","MUSIC","",""),
                new JadeEffectInfo("start_1","MUSIC","",""),
                new JadeEffectInfo("start","MUSIC","",""),
				new JadeEffectInfo("game_3_match","MUSIC","",""),
				new JadeEffectInfo("game_2_match_1","MUSIC","",""),
				new JadeEffectInfo("game_2_match_2","MUSIC","",""),
				new JadeEffectInfo("game_2_match_3","MUSIC","",""),
				new JadeEffectInfo("game_2_match_4","MUSIC","",""),
				new JadeEffectInfo("game_2_match_5","MUSIC","",""),
				new JadeEffectInfo("bake_idle","SOUND","bake_idle.wav","烤好出来瞬间播放，可循环，出屏幕渐隐消失"),
				new JadeEffectInfo("hammer_appear","MUSIC","",""),
				new JadeEffectInfo("opining_hint","MUSIC","","")

        };
    }

}
