/*
 * Holds the voice lines for review game 128, a butter beer pouring round. The constructor fills
 * the inherited data field with thirteen rows: six intro, hint and story lines, one butter beer
 * response keyed <butter_beer_en>, three too-much responses and three too-little responses. Each
 * row's extra array has five items, one more than in game 127, and the fifth item is B in every
 * row.
 */
package com.obmebex.ai.obteno.game.review.game128;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the type it stores, so the table and its rows share one class.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// As in game 127, _all rows use 合音, _yangyang rows use adam and _z rows use joy in the
		// third array item. The two opening rows set the first item to 0, the next two set it to
		// 1, and the rest leave it empty.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("b_game128_0a_all", "", "b, butter beer, 黄油啤酒。/bbb/ butter beer", "", "", new String[] {
				"0",
				"",
				"合音",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_0b_yangyang", "", "butter beer 的第一个字母是 b", "", "", new String[] {
				"0",
				"",
				"adam",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_1_z", "", "我们今天来卖黄油啤酒，butter beer。", "", "", new String[] {
				"1",
				"",
				"joy",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_2_yangyang", "", "好呀，我们要按照顾客的要求，按住这个按钮，把，butter beer，接到杯子上画着虚线的地方。", "", "", new String[] {
				"1",
				"动画演示",
				"adam",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_4_yangyang", "[name]p1", "_____按住圆形按钮，给顾客装上合适的，butter beer. pour the butter beer into the mug.", "", "hint", new String[] {
				"",
				"",
				"adam",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_5_yangyang", "", "时间到了，time's up! 来看看今天你卖了多少黄油啤酒，butter beer。", "", "story", new String[] {
				"",
				"",
				"adam",
				"",
				"B"
			}),
			new JadeVoiceInfo("<butter_beer_en>", "", "butter beer", "", "response", new String[] {
				"",
				"成功了报语音",
				"合音",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_game1_more1_all", "", "太多了", "", "response", new String[] {
				"",
				"超过线",
				"合音",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_game1_more2_all", "", "太多了", "", "response", new String[] {
				"",
				"",
				"合音",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_game1_more3_all", "", "太多了", "", "response", new String[] {
				"",
				"",
				"合音",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_game1_less1_all", "", "太少了", "", "response", new String[] {
				"",
				"没到线",
				"合音",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_game1_less2_all", "", "太少了", "", "response", new String[] {
				"",
				"",
				"合音",
				"",
				"B"
			}),
			new JadeVoiceInfo("b_game128_game1_less3_all", "", "太少了", "", "response", new String[] {
				"",
				"",
				"合音",
				"",
				"B"
			})
		};
	}

}
