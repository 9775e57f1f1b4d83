/*
 * Supplies scene 32's voice-line table by filling the inherited data array with JadeVoiceInfo
 * entries when constructed. Each entry pairs a clip key with bilingual subtitle text, a category
 * string and a four-element array whose third element identifies who speaks.
 */
package com.obmebex.ai.obteno.game.v.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Entries keep array order. The first element of each trailing array runs 1, then 2, is
		// empty for the puzzle lines, then 3. The fifth argument is "game" for the coloring-puzzle
		// instructions and "hint" for the tap reminder. The two entries with "[name]p1" as the
		// second argument start their text with a "____" slot.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("v_scene32_1_z", "", "大小v精灵，我们已经把小狗的大便收集好了。We collected a lot of poop!", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("v_scene32_2_smallv", "", "wonderful！", "", "", new String[]{"1", "", "小v精灵，女成人1", ""}),
			new JadeVoiceInfo("v_scene32_3_bigv", "", "有了这些带，virus，的大便，我们就可以制作出疫苗了，vaccine!", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),
			new JadeVoiceInfo("v_scene32_4_z", "", "疫苗，vaccine，是什么呀？What's vaccine?", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("v_scene32_5_bigv", "", "疫苗，vaccine，就像是一个小小的训练营，当它进入身体以后，就会放出一些“小怪兽”。这些“小怪兽”和病毒，virus，长得很像，但它们很安全，没有病毒的毒性。因为它们长得很像病毒，所以能让身体学会如何与真正的病毒战斗。因此，接种了疫苗后，身体就不容易生病了。", "", "", new String[]{"1", "", "大V精灵，男成人1", ""}),
			new JadeVoiceInfo("v_scene32_6_yangyang", "", "原来是这样，I see! 所以我们收集病毒， virus， 的样本，是为了制造出长得和它们很像的小怪兽吗？", "", "", new String[]{"2", "", "adam", ""}),
			new JadeVoiceInfo("v_scene32_7_bigv", "", "是的。", "", "", new String[]{"2", "", "大V精灵，男成人1", ""}),
			new JadeVoiceInfo("v_scene32_9_bigv", "", "我们现在就回动物医院吧。Let’s head back to the animal hospital.", "", "", new String[]{"2", "", "大V精灵，男成人1", ""}),
			new JadeVoiceInfo("v_scene32_10_smallv", "", "这个传送机器上的字母V，是一个密码，你们来帮忙解开吧。", "", "", new String[]{"2", "", "小v精灵，女成人1", ""}),
			new JadeVoiceInfo("v_scene32_11_bigv", "", "但是要注意哦，每块图案的颜色和跟他挨着的都不能是一样的。There can't be two blocks with the same color next to each other,", "", "game", new String[]{"", "", "大V精灵，男成人1", ""}),
			new JadeVoiceInfo("v_scene32_12_yangyang", "", "好的，我们来试试吧。", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("v_scene32_13_yangyang", "[name]p1", "____点一点字母V的小块图案，给它填上颜色，但是挨着的两块颜色要不一样的。Can you color all the blocks on the letter V?", "", "game", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("v_scene32_14_yangyang", "[name]p1", "____点一点小块图案，涂上颜色。Tap the blocks on the letter V to color them!", "", "hint", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("v_scene32_15_z", "", "great！The door opened！", "", "", new String[]{"3", "", "joy", ""}),
			new JadeVoiceInfo("v_scene32_15a_bigv", "", "你们真棒！Let’s go！", "", "", new String[]{"3", "", "大V精灵，男成人1", ""}),
		};
	}
}
