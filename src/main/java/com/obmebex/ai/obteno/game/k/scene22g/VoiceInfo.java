/*
 * Holds the voice lines for scene 22g as an array of JadeVoiceInfo records, which the constructor
 * assigns to the inherited data field. Each record pairs a key with its spoken text, plus two tag
 * slots and a four-string array. The class only supplies data and defines no lookup of its own.
 */
package com.obmebex.ai.obteno.game.k.scene22g;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Data类
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The array is built anew on each construction, so every instance carries its own twelve
	 * entries.
	 */
	public VoiceInfo() {

		// Entries fall into three groups. Five narrated lines have an empty, "game" or "hint"
		// fifth argument. Four single-letter keys, h, i, j and k in angle brackets, are followed
		// by three wrong-choice replies, and all seven of these are tagged "responses". Only the
		// two lines whose text opens with a blank "____" carry "[name]p1" as their second
		// argument.
		this.data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("k_scene22g_1_z", // 语音key
						"",
						"仓库到了，这里有好多颜料呀。", // 语音内容
						"",
						"",
						new String[] {"1",
								"",
								"joy",
								""}),

				new JadeVoiceInfo("k_scene22g_2_yangyang", // 语音key
						"",
						"嗯，这是刚刚阿姨给的清单。", // 语音内容
						"",
						"",
						new String[] {"1",
								"",
								"adam",
								""}),

				new JadeVoiceInfo("k_scene22g_3_yangyang", // 语音key
						"[name]p1",
						"____要根据纸上颜料罐的字母，把对应的4罐颜料，放到下面的小车上。Let’s find 4 buckets of paints according to the list.", // 语音内容
						"",
						"game",
						new String[] {"",
								"",
								"adam",
								""}),

				new JadeVoiceInfo("k_scene22g_4_yangyang", // 语音key
						"[name]p1",
						"____根据纸上的标注，把对应的4罐颜料放到小车上。Find 4 buckets of paints and put them on the cart", // 语音内容
						"",
						"hint",
						new String[] {"",
								"",
								"adam",
								""}),

				new JadeVoiceInfo("k_scene22g_5_z", // 语音key
						"",
						"yay，found them all! 我们走吧！", // 语音内容
						"",
						"",
						new String[] {"2",
								"",
								"joy",
								""}),

				new JadeVoiceInfo("<h>", // 语音key
						"",
						"h", // 语音内容
						"",
						"responses",
						new String[] {"",
								"选对了报语音",
								"合音",
								""}),

				new JadeVoiceInfo("<i>", // 语音key
						"",
						"i", // 语音内容
						"",
						"responses",
						new String[] {"",
								"",
								"合音",
								""}),
				
				new JadeVoiceInfo("<j>", // 语音key
						"",
						"j", // 语音内容
						"",
						"responses",
						new String[] {"",
								"",
								"合音",
								""}),	
				
				new JadeVoiceInfo("<k>", // 语音key
						"",
						"k", // 语音内容
						"",
						"responses",
						new String[] {"",
								"",
								"合音",
								""}),

				new JadeVoiceInfo("k_scene22g_game1_wrong1_yangyang", // 语音key
						"",
						"no no，这罐颜料不对，try again", // 语音内容
						"",
						"responses",
						new String[] {"",
								"选到错的",
								"adam",
								""}),
				
				new JadeVoiceInfo("k_scene22g_game1_wrong2_yangyang", // 语音key
						"",
						"nope，清单上没有这个颜料，look carefully", // 语音内容
						"",
						"responses",
						new String[] {"",
								"",
								"adam",
								""}),	
				
				new JadeVoiceInfo("k_scene22g_game1_wrong3_yangyang", // 语音key
						"",
						"不对哦，要根据清单上来找，try another one", // 语音内容
						"",
						"responses",
						new String[] {"",
								"",
								"adam",
								""}),				


		};
	}
}
