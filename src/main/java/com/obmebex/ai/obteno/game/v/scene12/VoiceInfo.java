/*
 * Defines the scene's voice lines as JadeVoiceInfo entries: a key, a template such as [name]p1,
 * the spoken text, a kind and a string array whose third value names the speaker. The kind is
 * game, hint, response or empty. VScene12World plays game lines when a round starts (keys 4, 6 and
 * 10), hint lines as idle prompts (keys 5, 7 and 11), and the two game3 response lines when a
 * wrong transport choice is picked. The other entries are not played by name in the world.
 */
package com.obmebex.ai.obteno.game.v.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_scene12_1_vet", "", "现在你们试试在手机里输入村庄，village，的坐标（164，23）。", "",
						"", new String[] { "1", "", "兽医，男成人2", "" }),
				new JadeVoiceInfo("v_scene12_4_yangyang", "p1[name]p2", "好，____先来输入164。Let's enter the number 164 first.", "",
						"game", new String[] { "", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_5_yangyang", "[name]p1", "____输入数字164, enter the number 1,6,4.", "",
						"hint", new String[] { "", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_6_yangyang", "[name]p1", "____接下来输入23。now type in 23",
						"", "game", new String[] { "", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_7_yangyang", "[name]p1", "____输入数字23, can you type in 2,3 next?",
						"", "hint", new String[] { "", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_8_z", "", "found it!  Village 就在这里。", "", "", new String[] {
						"2", "", "nina", "" }),
				new JadeVoiceInfo("v_scene12_9_yangyang", "", "嗯，上面还说，去village可以骑车，by bike, 走路，on foot, 或开车 by car。", "", "",
						new String[] { "2", "加个动画演示", "milo", "" }),
				new JadeVoiceInfo("v_scene12_10_yangyang", "[name]p1", "____我们来选出能最快到，village，的那个选项吧。choose the fastest way to the village!", "",
						"game", new String[] { "", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_11_yangyang", "[name]p1", "_____选出可以最快到，village，的选项。Let's choose the fastest way.", "",
						"hint", new String[] { "", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_12_z", "", "great，开车过去只要两小时。", "", "",
						new String[] { "3", "", "nina", "" }),
				new JadeVoiceInfo("v_scene12_13_vet", "", "附近有一家旅游公司，There is a travel company nearby. 你们可以去那里租一辆车，送你们过去。", "",
						"", new String[] { "3", "", "兽医，男成人2", "" }),
				new JadeVoiceInfo("v_scene12_14_yangyang", "", "great！Let’s go！", "", "", new String[] {
						"3", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_game3_walk_yangyang", "", "no no，走路过去要20个小时，try another one", "", "response",
						new String[] { "", "", "milo", "" }),
				new JadeVoiceInfo("v_scene12_game3_bicycle_yangyang", "", "nope，骑自行车也不是最快的，look closer", "", "response",
						new String[] { "", "", "milo", "" }), };
	}
}
