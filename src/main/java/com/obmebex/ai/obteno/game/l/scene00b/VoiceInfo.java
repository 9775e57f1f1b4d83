/*
 * Lists the scene's voice clips, each as a JadeVoiceInfo. Each entry holds a clip name, a template
 * that may contain [name] and p1/p2 markers, a transcript, a category such as game, hint or
 * responses, and a four-string array; the constructor fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.l.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// The clip names l_scene00b_3, _4 and _6_yangyang match the ones LScene00bWorld plays, and
		// the game1 wrong and fail pairs carry a number where that class's calls put $.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("l_scene00b_1_z", "", "这块石头就是传送石了，我们先用代表，/lll/library，的字母L的能量石给它充能。Let’s charge the portal with L energy stones first.", "", "", new String[] {"1", "", "lily", ""}),
			new JadeVoiceInfo("l_scene00b_2_z", "", "这是大L的样子，这是小L的样子。These are the upper and lowercase L!", "", "", new String[] {"1", "", "lily", ""}),
			new JadeVoiceInfo("l_scene00b_3_yangyang", "p1[name]p2", "看，能量石出来了，_____来把字母L的能量石都放进来，给传送石充能吧。Let’s find all the L energy stones to charge the portal!", "", "game", new String[] {"", "", "ethan", ""}),
			new JadeVoiceInfo("l_scene00b_4_yangyang", "[name]p1", "____把L的能量石，都放进来。Can you find all the L energy stones and put them onto the portal?", "", "hint", new String[] {"", "", "ethan", ""}),
			new JadeVoiceInfo("l_scene00b_5_z", "", "能量充满了，the portal is ready! 现在要说出目的地的名字。", "", "", new String[] {"2", "", "lily", ""}),
			new JadeVoiceInfo("l_scene00b_6_yangyang", "p1[name]p2", "好，_____跟我一起说，/lll/Luxembourg", "", "game", new String[] {"", "", "ethan", ""}),
			new JadeVoiceInfo("l_scene00b_7_all", "", "let's go!", "", "", new String[] {"3", "", "ethan&lily", ""}),
			new JadeVoiceInfo("<l>", "", "l", "", "responses", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("l_scene00b_game1_wrong1_yangyang", "", "不对哦，这不是字母L的能量石，look closer", "", "responses", new String[] {"", "选的石头不对", "ethan", ""}),
			new JadeVoiceInfo("l_scene00b_game1_wrong2_yangyang", "", "no no，要把字母L的能量石放进来，try again", "", "responses", new String[] {"", "", "ethan", ""}),
			new JadeVoiceInfo("l_scene00b_game1_fail1_yangyang", "", "nope，能量石不能发在这里，要放进地上的传送石里，try again", "", "responses", new String[] {"", "L的石头没放对地方", "ethan", ""}),
			new JadeVoiceInfo("l_scene00b_game1_fail2_yangyang", "", "no no，这里放不进去，要把能量石放进地上的传送石里", "", "responses", new String[] {"", "", "ethan", ""}),
		};
	}
}
