/*
 * Supplies a fixed table of voice entries by filling the inherited data array when an instance is
 * constructed. Each entry pairs a key with text, a category value and a four-element string array.
 * Ten dialogue entries come first. Nineteen single-letter entries follow, a through s, whose keys
 * wrap the letter in angle brackets and whose category is response.
 */
package com.obmebex.ai.obteno.game.s.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the same type its entries use, so the table is itself a JadeVoiceInfo whose data field
 * holds the child entries.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each instance builds its own new array; nothing is cached or shared between instances.
	 */
	public VoiceInfo() {
		// The first string-array element is 1 for the opening two lines, empty for the three game
		// and hint lines, 2 for the five lines after them, and empty for every letter entry. Only
		// the two lines whose text holds a run of underscores have a non-empty second argument,
		// which mixes a [name] token with p1 or p2.
		data = new JadeVoiceInfo[]{

				new JadeVoiceInfo("s_scene23_3_communicationrobot","","警告！warning！ 警告！warning！", "", "", new String[]{"1","","陈小文",""}),
				new JadeVoiceInfo("s_scene23_4_smalls","","警报器响了，我们快打开看看出了什么事。Let's see what happened!", "", "", new String[]{"1","","yolanda",""}),
				new JadeVoiceInfo("s_scene23_6_bigs","","你们能按照字母亮起来的顺序来描一遍，解开机器人的密码吗？", "", "game", new String[]{"","","charlie",""}),
				new JadeVoiceInfo("s_scene23_7_yangyang","p1[name]p2","没问题，_____我们来按照字母亮起来的顺序描一遍，解开机器人的密码。Let's trace the letters in the order they light up.", "", "game", new String[]{"","","adam",""}),
				new JadeVoiceInfo("s_scene23_8_yangyang","[name]p1","____来按照字母亮起来顺序描一遍，解开密码, trace the letters in the order they light up.", "", "hint", new String[]{"","","adam",""}),
				new JadeVoiceInfo("s_scene23_9_bigs","","打开了，nice!", "", "", new String[]{"2","","charlie",""}),
				new JadeVoiceInfo("s_scene23_10_communicationrobot","","宇航员们请注意，太阳能板目前失灵，the solar panel is down! 需要立即检修。", "", "", new String[]{"2","","陈小文",""}),
				new JadeVoiceInfo("s_scene23_11_bigs","","不好，是太阳能板, the solar panel 出了问题，我们要马上出舱进行检修。We need to go outside and fix the solar panel.", "", "", new String[]{"2","","charlie",""}),
				new JadeVoiceInfo("s_scene23_12_smalls","","你们想不想跟我们一起出舱，去体验一下太空行走，space walk？Would you like to come with us?", "", "", new String[]{"2","","yolanda",""}),
				new JadeVoiceInfo("s_scene23_13_all","","好！", "", "", new String[]{"2","","adam&joy",""}),
				new JadeVoiceInfo("<a>","","a", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<b>","","b", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<c>","","c", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<d>","","d", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<e>","","e", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<f>","","f", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<g>","","g", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<h>","","h", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<i>","","i", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<j>","","j", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<k>","","k", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<l>","","l", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<m>","","m", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<n>","","n", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<o>","","o", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<p>","","p", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<q>","","q", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<r>","","r", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<s>","","s", "", "response", new String[]{"","","合音",""}),

		};
	}
}
