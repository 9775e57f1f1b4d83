/*
 * Lists the scene32 voice lines as JadeVoiceInfo entries, set into the inherited data field by an
 * instance initializer. Each entry carries a key beginning b_scene32_, subtitle text mixing
 * Chinese and English, a category string, a boolean flag and a four-string array whose third slot
 * holds a per-line name.
 */
package com.obmebex.ai.obteno.game.b.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音配置信息 包含声音的名称，字幕等
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	{ // 声音配置字符串列表
		// Only the first three entries have an empty category, a false flag and "1" in the array's
		// first slot. The rest are true and tagged game, hint, story or responses. The two entries
		// with "[name]p1" in their second field are also the only ones whose text starts with a
		// run of underscores. The six word entries from butterfly to beach share one name in the
		// third slot.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("b_scene32_1_z", "", "yay！我们到了，blue mountain里了。", "", "", false, new String[] { "1", "", "mia", "" }),
				new JadeVoiceInfo("b_scene32_2_yangyang", "", "可是有东西挡住了路。", "", "", false, new String[] { "1", "", "leo", "" }),
				new JadeVoiceInfo("b_scene32_3_policebigb","","Mr. bees 说，等一下会有，butterflies，拿着字母泡泡，我们要把带字母B的泡泡，放进障碍物的空格里，就可以把它们移走了。","","",false,new String[]{"1","","owen",""}), 
				new JadeVoiceInfo("b_scene32_4_yangyang", "", "明白了，我们一起来试试吧, let's try it!", "", "game", true, new String[] { "", "这里出现蝴蝶", "leo", "" }),
				new JadeVoiceInfo("b_scene32_5_yangyang", "[name]p1", "______试试看，把 /bbb/butterflies, 拿着的字母B的泡泡，放进障碍物的空格里，put the letter B into their matching place.", "", "game", true, new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("b_scene32_6_yangyang", "[name]p1", "______把, /bbb/butterflies, 拿着的字母B的泡泡，放进障碍物的空格里 put the letter B into their matching place.", "", "hint", true, new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("b_scene32_7_z", "", "yay！我们过关了。", "", "story", true, new String[] { "", "", "mia", "" }),

				new JadeVoiceInfo("b_scene32_game1_wrong1_yangyang", "", "不对哦，要用字母b的果实，look carefully", "", "responses", true, new String[] { "", "泡泡选错了", "leo", "" }), // 错误提示
				new JadeVoiceInfo("b_scene32_game1_wrong2_yangyang", "", "no no，这不是字母b的果实，try again", "", "responses", true, new String[] { "", "泡泡选错了", "leo", "" }), // 错误提示

				new JadeVoiceInfo("b_scene32_butterfly", "", "/bbb/butterfly 蝴蝶", "", "responses", true, new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("b_scene32_butter", "", "/bbb/butter 黄油", "", "responses", true, new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("b_scene32_blue", "", "/bbb/blue 蓝色", "", "responses", true, new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("b_scene32_bee", "", "/bbb/bee 蜜蜂", "", "responses", true, new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("b_scene32_bear", "", "/bbb/bear 熊", "", "responses", true, new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("b_scene32_beach", "", "/bbb/beach 沙滩", "", "responses", true, new String[] { "", "", "合音", "" }),

		};
	}
}
