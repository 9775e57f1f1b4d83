/*
 * Declares the scene's voice lines as JadeVoiceInfo entries of id, pattern, spoken text, category
 * and a four-string array. MatchSequence plays v_scene34_1_vet when the game starts, then
 * v_scene34_2_yangyang as the guide voice once that line finishes, and keeps v_scene34_3_yangyang
 * as the hint voice.
 */
package com.obmebex.ai.obteno.game.v.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo () {
		// Categories used here are game, hint and response; the vet and closing lines that follow
		// the hint leave the category empty.
		this.data = new JadeVoiceInfo[] {
	        new JadeVoiceInfo("v_scene34_1_vet", "", "我们需要把这些生病的小狗，分别送回他们自己的隔离病房里。", "", "game", new String[]{"", "vet要出来", "兽医，男成人2", ""}),
            new JadeVoiceInfo("v_scene34_2_yangyang", "p1[name]p2", "好，____我们来根据病房上的牌子，把小狗送回自己的隔离病房。Look at the tag, and take the dogs to their wards.", "", "game", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene34_3_yangyang", "[name]p1", "____来把小狗送回自己的隔离病房里。put all the dogs back.", "", "hint", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene34_4_vet", "", "Good work!", "", "", new String[]{"2", "", "兽医，男成人2", ""}),
            new JadeVoiceInfo("v_scene34_5_vet", "", "刚才大v精灵说，病毒，virus，是在小狗的大便里发现的。你们能到公园里，帮忙清理一下小狗的大便吗？免得传染给健康的小狗。", "", "", new String[]{"2", "", "兽医，男成人2", ""}),
            new JadeVoiceInfo("v_scene34_6_yangyang", "", "嗯！交给我们吧。Consider it done!", "", "", new String[]{"2", "", "adam", ""}),
            new JadeVoiceInfo("v_scene34_7_vet", "", "医院的仓库里有一个特别的吸尘器，vacuum，你们把零件装起来以后，就可以用它来吸走小狗的大便。There's a special vacuum you can use.", "", "", new String[]{"2", "", "兽医，男成人2", ""}),
            new JadeVoiceInfo("v_scene34_8_all", "", "好，let’s go！", "", "", new String[]{"2", "", "adam&joy", ""}),
            new JadeVoiceInfo("v_scene34_game1_wrong1_yangyang", "", "no no 这只小狗不住在这里，try again", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene34_game1_wrong2_yangyang", "", "nope，这里不是它的病房，look carefully", "", "response", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_scene34_game1_wrong3_yangyang", "", "不对哦，要仔细看看上面的牌子，try harder", "", "response", new String[]{"", "", "adam", ""}),
	        new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "小狗放对了", "合音", ""}),
	        new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
	        new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", ""}),	        
	        new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", ""}),
	        new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
	        new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[]{"", "", "合音", ""}),
	        new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
	        new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", ""}),
	        new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[]{"", "", "合音", ""}),
		};
	}
}
