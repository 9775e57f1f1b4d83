/*
 * Lists the game's spoken lines by key, each with its text and a tag array. ReviewGame347World
 * refers by key only to y_game347_4_yangyang, played when the machine stage enters, and
 * y_game347_5_yangyang, played at times-up.
 */
package com.obmebex.ai.obteno.game.review.game347;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
    		new JadeVoiceInfo("y_game347_0a_all", "", "Y, yucky, 难吃。/yyy/ yucky", "", "", new String[] {"0","","合音","","Y"}),
        new JadeVoiceInfo("y_game347_0b_yangyang", "", "yucky 的第一个字母是 Y", "", "", new String[] {"0","","adam","","Y"}),
            new JadeVoiceInfo("y_game347_1_yangyang", "", "这是一个表情机器，look！这些就是吃到“yucky”东西的表情。我们一起来把里面吃到，yucky，东西的表情都抓住。Let‘s catch all the “yucky” faces!", "", "", new String[] {"1","","adam","","Y"}),
            new JadeVoiceInfo("y_game347_3_yangyang", "", "在这条竖线划过，yucky，的表情时，像这样，按下按钮，就能抓住它得分。注意不要按到其他表情哦。", "", "", new String[] {"1","","adam","","Y"}),
            new JadeVoiceInfo("y_game347_4_yangyang", "[name]p1", "_____在竖着的线划过，yucky，的表情时，快速按下按钮。Press the button when you see a “yucky” face.", "", "hint", new String[] {"","","adam","","Y"}),
            new JadeVoiceInfo("y_game347_5_yangyang", "", "time‘s up！来看看你抓住了多少 yucky 表情吧！", "", "story", new String[] {"","","adam","","Y"}),
            new JadeVoiceInfo("<yucky_en>", "", "yucky", "", "response", new String[] {"","","合音","","Y"})
        };
	}
}
