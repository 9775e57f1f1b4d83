/*
 * Fills the inherited data array with eighteen voice entries for the game196 jaguar-catching
 * round: five intro lines, one hint, two closing story lines and ten responses.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// The parent constructor runs first and data is assigned afterwards, so this table
		// replaces any value the parent put in that field.
		super();
		// Entries one to five carry "1" in the first array slot and no category; the rest leave
		// that slot empty. The hint entry alone sets the second field to "[name]p1" and opens its
		// text with a "_____" blank. The two story entries are the cleared line and the not-caught
		// line. The ten responses split into five right and five wrong keys, and the wrong ones
		// use a different third-slot value from the right ones; every array ends with "J".
		this.data = new JadeVoiceInfo[] { 
			new JadeVoiceInfo("j_game196_1_z", "", "great! 我们抓住了大坏蛋，jaguar。", "", "", new String[]{ "1", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game196_2_yangyang", "", "嗯，我们再来玩一个抓人的游戏，帮大J守卫，抓住另一个，jaguar，大坏蛋。", "", "", new String[]{ "1", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game196_3_z", "", "yes!", "", "", new String[]{ "1", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game196_4_yangyang", "", "jaguar，要从这个出口逃走，我们像这样先点一点大J守卫，然后再点这里，让他走过来，拦住，jaguar。Look，jaguar往旁边走了一步，这次我们让另一个大J守卫过来。看，jaguar，没有路可以走了。yay！我们抓住他了。", "", "", new String[]{ "1", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game196_5_yangyang", "", "好了，我们现在正式开始吧。Let's start!", "", "", new String[]{ "1", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game196_6_yangyang", "[name]p1", "_____点一点来移动大J守卫，抓住，jaguar。Tap to move the big J guard to catch the jaguar.", "", "hint", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game196_7_yangyang", "", "congratulations，你通关啦！好厉害呀！", "", "story", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game196_8_yangyang", "", "好可惜，这次没抓到，jaguar！", "", "story", new String[]{ "", "", "adam", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_right1_z", "", "jaguar，被抓住了。", "", "response", new String[]{ "", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_right2_z", "", "jaguar，你跑不掉啦。", "", "response", new String[]{ "", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_right3_z", "", "我们抓到了，jaguar", "", "response", new String[]{ "", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_right4_z", "", "哈哈，jaguar，抓住你了", "", "response", new String[]{ "", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_right5_z", "", "yay！Jaguar！", "", "response", new String[]{ "", "", "joy", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_wrong1_jaguar", "", "bye bye！", "", "response", new String[]{ "", "", "charlie", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_wrong2_jaguar", "", "哈哈，我走啦！", "", "response", new String[]{ "", "", "charlie", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_wrong3_jaguar", "", "嘻嘻，追不上我了！", "", "response", new String[]{ "", "", "charlie", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_wrong4_jaguar", "", "知道我的厉害了吧！", "", "response", new String[]{ "", "", "charlie", "", "J" }),
			new JadeVoiceInfo("j_game196_game1_wrong5_jaguar", "", "bye~~~~", "", "response", new String[]{ "", "", "charlie", "", "J" })
		};
	}
}
