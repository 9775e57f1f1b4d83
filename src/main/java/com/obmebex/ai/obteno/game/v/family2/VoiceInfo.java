/*
 * Builds the voice table for the family2 game. The constructor replaces the inherited data array
 * with JadeVoiceInfo rows, and each row holds an id, a second field left blank here, a spoken
 * transcript, another blank, a category and a four-slot string array. The class is both the table
 * holder and the row type: it extends JadeVoiceInfo and fills data with JadeVoiceInfo instances
 * made by the six-argument constructor. Nothing in this class reads the rows back, so the table's
 * content and order are all it defines.
 */
package com.obmebex.ai.obteno.game.v.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Calls the no-argument JadeVoiceInfo constructor before assigning data, so whatever the
	 * superclass left in data is replaced by the table below.
	 */
	public VoiceInfo() {
		super();

		// The rows fall into four groups. First come eight narrated lines: the first six have
		// category "" and "1" in slot 0 of the array, and the last two have category "game" and a
		// run of underscores in their text. Next are six bracketed "<wrong_...>" responses. Then
		// come fourteen single-word responses under v_family2_<word>_z ids. Last are the same
		// fourteen words again under bracketed ids that share the 合音 label. To keep the two word
		// lists matching, edit both groups. The bracketed row for v is "<v>", without the _en
		// suffix the other thirteen carry.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个对战游戏吧。Let’s play a game.", "", "", new String[]{"1","","ben",""}),
				new JadeVoiceInfo("v_family2_2_yangyang", "", "你马上会听到一个口令，Pay attention！", "", "", new String[]{"1","","ben",""}),
				new JadeVoiceInfo("v_family2_3_z", "", "口令是，c", "", "", new String[]{"1","","lily",""}),
				new JadeVoiceInfo("v_family2_4_yangyang", "", "听清楚了吗？像这样点一点，帮我跳起来，打破所有，C，的泡泡。Tap to help me jump.", "", "", new String[]{"1","","ben",""}),
				new JadeVoiceInfo("v_family2_5_yangyang", "", "如果跳的时机不对，撞破了别的泡泡，就不能得分。Don’t pop the wrong bubble.", "", "", new String[]{"1","","ben",""}),
				new JadeVoiceInfo("v_family2_6_yangyang", "", "我们来比一比，看看谁是最高分。 Let’s see who can score the highest!", "", "", new String[]{"1","","ben",""}),
				new JadeVoiceInfo("v_family2_7_z", "", "口令是_____", "", "game", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_8_z", "", "下一个口令是_____", "", "game", new String[]{"","","lily",""}),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"","","合音",""}),
				new JadeVoiceInfo("v_family2_vegetable_z", "", "vegetable", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_vietnam_z", "", "vietnam", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_v_z", "", "v", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_van_z", "", "van", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_umbrella_z", "", "umbrella", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_turtle_z", "", "turtle", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_tent_z", "", "tent", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_tea_z", "", "tea", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_sun_z", "", "sun", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_star_z", "", "star", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_rose_z", "", "rose", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_robot_z", "", "robot", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_pizza_z", "", "pizza", "", "response", new String[]{"","","lily",""}),
				new JadeVoiceInfo("v_family2_potato_z", "", "potato", "", "response", new String[]{"","","lily",""}),
				
				new JadeVoiceInfo("<vegetable_en>", "","vegetable", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<vietnam_en>", "","vietnam", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<v>", "","v", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<van_en>", "","van", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<umbrella_en>", "","umbrella", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<turtle_en>", "","turtle", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<tent_en>", "","tent", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<tea_en>", "","tea", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<sun_en>", "","sun", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<star_en>", "","star", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<rose_en>", "","rose", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<robot_en>", "","robot", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<pizza_en>", "","pizza", "", "response", new String[] {"", "","合音",""}),
				new JadeVoiceInfo("<potato_en>", "","potato", "", "response", new String[] {"", "","合音",""}),
		};
	}

}
