/*
 * Builds the voice clip table for review game 204 by filling the inherited data array with
 * JadeVoiceInfo entries in the constructor. Spoken prompts come first, then the instant feedback
 * lines. Each entry pairs a clip key with its text, a category tag and a five-string array whose
 * last element is K in every entry here.
 */
package com.obmebex.ai.obteno.game.review.game204;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Feedback keys follow the game1_rightN and game1_wrongN pattern, numbered 1 to 5 for
		// right and 1 to 3 for wrong. Only the hint line carries the [name]p1 marker. The five
		// opening prompts have 1 in the first array slot, while the hint, story and response lines
		// leave it empty.
		data = new JadeVoiceInfo[]{

            // 提示语
            new JadeVoiceInfo("k_game204_1_z", "", "阳阳，原来，koala，就是那个偷了国宝的大盗，不过还好他被我们抓住了。", "", "", new String[]{"1", "","joy", "", "K"}),
            new JadeVoiceInfo("k_game204_2_yangyang", "", "嗯，这里也有一只做了坏事，想要逃跑的，koala。我们快点来帮忙抓住它吧。", "", "", new String[]{"1", "","adam", "", "K"}),
            new JadeVoiceInfo("k_game204_3_z", "", "of course！", "", "", new String[]{"1", "","joy", "", "K"}),
            new JadeVoiceInfo("k_game204_4_yangyang", "", "koala，想要逃跑，下面的框里面，就是他想好的逃跑路线，他要先向右，然后向下，向下，再向下，找到了，就是这扇门，我们来点一点，把门锁上，它就跑不掉了。", "", "", new String[]{"1", "","adam", "", "K"}),
            new JadeVoiceInfo("k_game204_5_yangyang", "", "你也来试试吧。一定不能让，koala，跑掉了。Let's catch him!", "", "", new String[]{"1", "","adam", "", "K"}),
            new JadeVoiceInfo("k_game204_6_yangyang", "[name]p1", "____根据泡泡上，koala，逃走的方向，找到，koala，要走的那扇门。Find the door koala has chosen to get away!", "", "hint", new String[]{"", "","adam", "", "K"}),
            new JadeVoiceInfo("k_game204_7_yangyang", "", "game over，下次你一定能抓住，koala！", "", "story", new String[]{"", "","adam", "", "K"}),
            new JadeVoiceInfo("k_game204_8_yangyang", "", "time's up! 来看看你完成了几关！", "", "story", new String[]{"", "","adam", "", "K"}),

            // 即时反馈
            new JadeVoiceInfo("k_game204_game1_right1_z", "", "koala，被抓住了。", "", "response", new String[]{"", "","joy", "", "K"}),
            new JadeVoiceInfo("k_game204_game1_right2_z", "", "koala，跑不掉了。", "", "response", new String[]{"", "","joy", "", "K"}),
            new JadeVoiceInfo("k_game204_game1_right3_z", "", "koala，你逃不出去的。", "", "response", new String[]{"", "","joy", "", "K"}),
            new JadeVoiceInfo("k_game204_game1_right4_z", "", "koala，乖乖投降吧。", "", "response", new String[]{"", "","joy", "", "K"}),
            new JadeVoiceInfo("k_game204_game1_right5_z", "", "哈哈，koala，没跑掉。", "", "response", new String[]{"", "","joy", "", "K"}),

            new JadeVoiceInfo("k_game204_game1_wrong1_yangyang", "", "哎呀，koala，跑掉了", "", "response", new String[]{"", "","adam", "", "K"}),
            new JadeVoiceInfo("k_game204_game1_wrong2_yangyang", "", "糟糕，koala，跑了", "", "response", new String[]{"", "","adam", "", "K"}),
            new JadeVoiceInfo("k_game204_game1_wrong3_yangyang", "", "oops，koala，逃掉了！", "", "response", new String[]{"", "","adam", "", "K"}),

		};
	}

}
