/*
 * Voice-line table for scene 15b, built once in the constructor and stored in the inherited data
 * array. Each JadeVoiceInfo row holds a clip key, a second field, the subtitle text, a category
 * and a four-string array. The first element of that array, where set, runs in order from "1" to
 * "4" across the spoken lines. The "hint" row and the four "responses" rows for the running-bean
 * game leave it empty.
 */
package com.obmebex.ai.obteno.game.r.scene15b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// Sixteen rows in all: twelve story lines, then one run response and three jump responses.
		// Only the hint row fills the second field, and only one row fills the second array
		// element.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("r_scene15b_36_smallr", "", "我们现在就来激活它吧。Let’s activate the run stickers!", "", "", new String[] { "1", "", "周雨桐", "" }),
			new JadeVoiceInfo("r_scene15b_36a_smallr", "", "里面的这颗小豆子会跑步，/rrr/run，在它跑的时候就可以给贴纸充能，但是需要我们点一点，帮它跳过这个尖角。准备好了吗？", "", "", new String[] { "1", "", "周雨桐", "" }),
			new JadeVoiceInfo("r_scene15b_40_yangyang", "[name]p1", "_____按一按贴纸，来帮助小豆子跳过尖角，给贴纸充能。tap to help the little bean jump over the spike.", "", "hint", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("r_scene15b_41_z", "", "yay！we did it！", "", "", new String[] { "2", "", "joy", "" }),
			new JadeVoiceInfo("r_scene15b_42_smallr", "", "干得不错！/rrr/run ，跑，的魔力贴纸已经激活了。", "", "", new String[] { "2", "", "周雨桐", "" }),
			new JadeVoiceInfo("r_scene15b_50_yangyang", "", "看！贴纸里出现了一张跑，/rrr/run，的能量卡片。", "", "", new String[] { "3", "", "adam", "" }),
			new JadeVoiceInfo("r_scene15b_51_z", "", "awesome！Run 跑！", "", "", new String[] { "3", "", "joy", "" }),
			new JadeVoiceInfo("r_scene15b_51a_smallr", "", "我们大家把魔力贴纸贴在自己身上吧。", "", "", new String[] { "3", "", "周雨桐", "" }),
			new JadeVoiceInfo("r_scene15b_51b_all", "", "okay！", "", "", new String[] { "3", "", "adam&joy", "" }),
			new JadeVoiceInfo("r_scene15b_52_bigr", "", "好，我们开始行动！", "", "", new String[] { "3", "往前走走", "charlie", "" }),
			new JadeVoiceInfo("r_scene15b_53_smallr", "", "他们就在这节车厢里。They are in this section!", "", "", new String[] { "4", "", "周雨桐", "" }),
			new JadeVoiceInfo("r_scene15b_56_bigr", "", "我们进去吧，行动！", "", "", new String[] { "4", "", "charlie", "" }),
			new JadeVoiceInfo("r_scene15b_game1_run_runningbean", "", "run", "", "responses", new String[] { "", "", "dora", "" }),
			new JadeVoiceInfo("r_scene15b_game1_jump1_runningbean", "", "woohoo", "", "responses", new String[] { "", "", "dora", "" } ),
			new JadeVoiceInfo("r_scene15b_game1_jump2_runningbean", "", "yay", "", "responses", new String[] { "", "", "dora", "" } ),
			new JadeVoiceInfo("r_scene15b_game1_jump3_runningbean", "", "weeee", "", "responses", new String[] { "", "", "dora", "" } ),
		};
	}
}
