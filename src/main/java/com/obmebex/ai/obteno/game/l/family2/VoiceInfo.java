/*
 * Lists the voice clips for the game as JadeVoiceInfo rows, all built in the constructor. Seven
 * numbered intro lines come first. The lines with keys ending in _yangyang use the voice "adam",
 * and those ending in _z use "joy". The intro script tells the player to put cookies for the
 * spoken command word on cakes and to race to 10 points. Sixteen angle-bracketed feedback clips,
 * each with the voice "合音", follow: eleven right_ and six wrong_. Twelve word clips and a last
 * gap_0.2 row with every field empty close the table.
 */
package com.obmebex.ai.obteno.game.l.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// Each row gives a key, an empty field, the spoken text, another empty field, a category
		// and a four-string array whose third element names the voice. Intro rows 1 to 6 have an
		// empty category and "1" as the array's first element. Row 7 has the category "game", an
		// empty first element and a blank "_____" where the command word goes. All feedback and
		// word rows have the category "response". The word rows, such as lake, koala and honeydew
		// melon, are spoken by "joy".
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("l_family2_1_yangyang", "", "我们来做蛋糕吧。Let’s make cakes！", "", "", new String[] {"1", "", "adam", "" } ),
				new JadeVoiceInfo("l_family2_2_yangyang", "", "你马上会听到一个口令，Listen carefully！", "", "", new String[] {"1", "", "adam", "" } ),
				new JadeVoiceInfo("l_family2_3_z", "", "口令是，apple", "", "", new String[] {"1", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_4_yangyang", "", "听清楚了吗？我们像这样，把，apple，的饼干放到蛋糕上，就得分了。", "", "", new String[] {"1", "", "adam", "" } ),
				new JadeVoiceInfo("l_family2_5_yangyang", "", "有的蛋糕上需要放两块饼干哦。", "", "", new String[] {"1", "", "adam", "" } ),
				new JadeVoiceInfo("l_family2_6_yangyang", "", "我们来和爸爸妈妈比一比，看看谁能最先得到10分。 Let’s begin!", "", "", new String[] {"1", "", "adam", "" } ),
				new JadeVoiceInfo("l_family2_7_z", "", "口令是，_____", "", "game", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_good_job>", "", "good job", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_woohoo>", "", "woohoo", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", "" } ),
				new JadeVoiceInfo("l_family2_luxembourg_z", "", "Luxembourg", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_lake_z", "", "lake", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_l_z", "", "l", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_frog_z", "", "frog", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_five_z", "", "five", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_lollipop_z", "", "lollipop", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_library_z", "", "library", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_koala_z", "", "koala", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_kite_z", "", "kite", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_jam_z", "", "jam", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_honeydew_melon_z", "", "honeydew melon", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("l_family2_grapes_z", "", "grapes", "", "response", new String[] {"", "", "joy", "" } ),
				new JadeVoiceInfo("gap_0.2", "", "", "", "", new String[] {"", "", "", "" } ),
		};
	}

}
