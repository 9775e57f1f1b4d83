/*
 * Declares the sounds and music the scene can play, by name; a few entries carry a file path and a
 * description, and the rest leave both empty.
 */
package com.obmebex.ai.obteno.game.o.scene9b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // These names are what OScene9bWorld passes to playEffectNamed, findSoundByName,
        // stopSoundNamed and playMusicNamed. magic_paint_2 loops while a path is dragged,
        // right_answer_1 plays on a correct trace, touch_down_wood_5 plays on a box press, and
        // bgm_v1_411 starts with the bo path stage.
        data = new JadeEffectInfo[] {
			new JadeEffectInfo("1_match", "MUSIC", "", ""),
			new JadeEffectInfo("2_fail", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("box_appear", "MUSIC", "", ""),
			new JadeEffectInfo("box_close", "MUSIC", "", ""),
			new JadeEffectInfo("box_open", "MUSIC", "", ""),
			new JadeEffectInfo("gold_return", "MUSIC", "", ""),
			new JadeEffectInfo("jump_in", "MUSIC", "", ""),
			new JadeEffectInfo("magic_appear", "MUSIC", "", ""),
			new JadeEffectInfo("magic_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("box_match", "MUSIC", "", ""),

			new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "描写，循环"),
			
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "描写完一笔瞬间播放"),
			
			
			new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击箱子"),

			new JadeEffectInfo("9jiangl", "MUSIC", "", ""),
			new JadeEffectInfo("10now", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_411", "MUSIC", "/audio/bgm/bgm_v1_411.mp3", "写字游戏从这里“拖动箭头打开宝箱上字母O的锁”开始播放"),
			new JadeEffectInfo("12keyio", "MUSIC", "", ""),
        };
    }

}
