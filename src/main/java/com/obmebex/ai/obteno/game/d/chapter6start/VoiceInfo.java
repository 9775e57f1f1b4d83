/*
 * Holds the two voice lines of the chapter 6 start scene in speaking order, _yangyang first and
 * then _z. The third slot of each string array pairs with the id's speaker suffix: "adam" goes
 * with _yangyang and "joy" with _z.
 */
package com.obmebex.ai.obteno.game.d.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {

                // 欢迎回来，Welcome back! 我们现在就去，dark lake，找被坏皇后抓走的大D精灵吧。
                new JadeVoiceInfo("d_chapter6start_1_yangyang", "", "欢迎回来，Welcome back! 我们现在就去，dark lake，找被坏皇后抓走的大D精灵吧。", "", "", new String[]{"", "", "adam", ""}),

                // 嗯，我们先帮小d精灵伪装成另一个样子，骗过追兵。We can trick them!
                new JadeVoiceInfo("d_chapter6start_2_z", "", "嗯，我们先帮小d精灵伪装成另一个样子，骗过追兵。We can trick them!", "", "", new String[]{"", "", "joy", ""}),

        };
	}
}
