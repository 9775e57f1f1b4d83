/*
 * Lists the scene's voiced lines, each pairing a key with its spoken text and a five-string
 * metadata array. The first element of that array is 1 for the three 0a to 0c lines and 2 for the
 * rest.
 */
package com.obmebex.ai.obteno.game.y.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
			
	public VoiceInfo() {
        // Every entry leaves the second, fourth and fifth constructor arguments empty, unlike the
        // scene 7 lines that fill them with a name template and a role such as game or hint.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene6_0a_hamburger", "", "快来看看呀！", "", "", new String[]{"1","","汉堡大婶","",""}),
                new JadeVoiceInfo("y_scene6_0b_pizza", "", "刚出炉的pizza。", "", "", new String[]{"1","","pizza摊主","",""}),
                new JadeVoiceInfo("y_scene6_0c_icecream", "", "ice cream可以试吃哦。", "", "", new String[]{"1","","冰激凌摊主","",""}),
                new JadeVoiceInfo("y_scene6_1_z", "", "哇~~这里好热闹，有这么多好吃的，好玩的。So much yummy food!", "", "", new String[]{"2","","mira","",""}),
                new JadeVoiceInfo("y_scene6_2_yangyang", "", "嗯。", "", "", new String[]{"2","","owen","",""}),
                new JadeVoiceInfo("y_scene6_3_all", "", "Pizza, yummy!", "", "", new String[]{"2","","合音","",""}),
                new JadeVoiceInfo("y_scene6_4_all", "", "Hamburger, yummy!", "", "", new String[]{"2","","合音","",""}),
                new JadeVoiceInfo("y_scene6_5_all", "", "Ice cream, yummy!", "", "", new String[]{"2","","合音","",""}),
		};
	}
}
