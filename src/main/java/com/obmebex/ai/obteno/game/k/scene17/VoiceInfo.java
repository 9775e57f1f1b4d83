/*
 * Holds this level's spoken lines as JadeVoiceInfo entries. Each is keyed by the id that
 * KScene17World passes to playTalkAudio, such as k_scene17_1_yangyang for the rope prompt and
 * k_scene17_6_yangyang for the key hint. Entries tagged game or hint carry a [name]p1 field and
 * text that opens with a blank. The three wrong entries are tagged responses.
 */
package com.obmebex.ai.obteno.game.k.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/* VOICE START */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Fills the inherited data array in one pass: ids 0 to 8 come first, then the three wrong
	 * responses.
	 */
	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("k_scene17_0_yangyang", "", "像这样用手往下滑，就可以帮我顺着绳子滑下去了。", "", "", new String[]{"1", "动画演示一下", "adam", ""}),
			new JadeVoiceInfo("k_scene17_1_yangyang", "[name]p1", "____来帮我拉着绳子，滑到井底吧，要注意躲开障碍哦。Can you help me dodge the obstacles and climb down the rope?", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("k_scene17_2_yangyang", "[name]p1", "____帮我躲开障碍，滑到井底。Help me climb down the rope and dodge all the obstacles!", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("k_scene17_3_z", "", "到底了！刚才飞下来的，Key，在这里。", "", "", new String[]{"2", "", "joy", ""}),
			new JadeVoiceInfo("k_scene17_4_yangyang", "", "look！地上有一扇门。There’ s a door on the floor!", "", "", new String[]{"2", "", "adam", ""}),
			new JadeVoiceInfo("k_scene17_5_yangyang", "[name]p1", "____我们把，key，插进锁孔里，试试打开门吧。Let’s open the door with this key!", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("k_scene17_6_yangyang", "[name]p1", "_____来把，key，插进锁孔里，打开门。Can you use this key to open the door?", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("k_scene17_7_z", "", "门开了，是一条地道。", "", "", new String[]{"3", "", "joy", ""}),
			new JadeVoiceInfo("k_scene17_8_yangyang", "", "嗯，我们下去看看！Let’s go inside!", "", "", new String[]{"3", "", "adam", ""}),

			new JadeVoiceInfo("k_scene17_game1_wrong1_yangyang", "", "哎呀！", "", "responses", new String[]{"", "撞到东西", "adam", ""}),
			new JadeVoiceInfo("k_scene17_game1_wrong2_yangyang", "", "啊~", "", "responses", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("k_scene17_game1_wrong3_yangyang", "", "好痛！", "", "responses", new String[]{"", "", "adam", ""}),

		};
	}
}
/* VOICE END */
