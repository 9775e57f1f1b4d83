/*
 * Lists the game's music and sound effects by filling the inherited data array; each entry holds
 * an id, a kind, a path and a note in Chinese on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game137;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	{
		data = new JadeEffectInfo[] { 

				new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "游戏BGM：游戏开始放，结束渐隐停"),
				new JadeEffectInfo("right", "MUSIC", "", "正确纸切碎瞬间"),
				new JadeEffectInfo("knife", "SOUND", "", "点击切纸"),
				new JadeEffectInfo("wrong", "MUSIC", "", "心碎开始放"),
				new JadeEffectInfo("paper_11", "MUSIC", "", "纸飞下来"),
				new JadeEffectInfo("yy_out", "MUSIC", "", ""),
				new JadeEffectInfo("paper_6", "MUSIC", "", "纸从下面飞上来：随机1"),
				new JadeEffectInfo("paper_8", "MUSIC", "", "纸从下面飞上来：随机2"),
				new JadeEffectInfo("paper_10", "MUSIC", "", "纸从下面飞上来：随机3"),
				new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
				new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

		};
	}
	
}
