/*
 * Builds the scene 7 voice table of nine dialogue lines, c_scene7_1 to c_scene7_9. Each line has a
 * false flag, an empty category and a four-value string array.
 */
package com.obmebex.ai.obteno.game.c.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene7_1_cat", "", "冰雪三姐妹，你们好！Good afternoon!", "", "", false, new String[] {"1", "", "brandt", ""}),
			new JadeVoiceInfo("c_scene7_2_icewitch3", "", "你们来了。Right on time! 要一起吃点下午茶吗？", "", "", false, new String[] {"1", "", "Renata", ""}),
			new JadeVoiceInfo("c_scene7_3_z", "", "咦？你怎么知道我们要来？How did you know we were coming?", "", "", false, new String[] {"1", "", "mira", ""}),
			new JadeVoiceInfo("c_scene7_4_icewitch2", "", "这有什么难的，我还知道，你们要想办法去救大小C精灵。", "", "", false, new String[] {"1", "", "Lucinda", ""}),
			new JadeVoiceInfo("c_scene7_5_yangyang", "", "那你们可以帮助我们吗？Will you help us?", "", "", false, new String[] {"1", "", "tobias", ""}),
			new JadeVoiceInfo("c_scene7_6_icewitch1", "", "嗯。。。要我们帮忙可以，但你们需要满足我们每个人一个要求。We’ll help if you grant us a favor each!", "", "", false, new String[] {"1", "", "greta", ""}),
			new JadeVoiceInfo("c_scene7_7_cat", "", "这没问题！", "", "", false, new String[] {"1", "", "brandt", ""}),
			new JadeVoiceInfo("c_scene7_8_icewitch1", "", "我先说第一个，I’ll go first! 我的这杯茶太苦了，想要加一点甜甜的枫树糖浆，maple syrup。它是加拿大，Canada，的著名特产，你们去原始森林里，帮我用最古老的那棵枫树的汁，来做一瓶吧。Can you get me a bottle of maple syrup made with the sap of the oldest maple tree?", "", "", false, new String[] {"2", "", "greta", ""}),
			new JadeVoiceInfo("c_scene7_9_yangyang", "", "没问题，no problem! 我们这就去。", "", "", false, new String[] {"2", "", "tobias", ""}),
		};
	}

}
