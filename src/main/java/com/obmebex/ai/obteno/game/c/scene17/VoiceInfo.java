/*
 * Lists the voice lines of scene 17 in the inherited data field; unlike the scene 16 table, these
 * entries carry no boolean flag. The drag stage plays keys 2, 3 and 4: the book's filtering
 * instruction, the pour prompt that follows it, and the idle hint.
 */
package com.obmebex.ai.obteno.game.c.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// @formatter:off
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene17_1_book", "", "现在我们就来，cook。Time to start cooking!", "", ""										, new String[] { "1", "", "Clara", ""}),
			new JadeVoiceInfo("c_scene17_2_book", "", "先把枫树汁倒进纱布里，把里面的小树叶，小树枝，都过滤出去。We will filtrate the maple sap with a filter cloth first to avoid all the leaves and twigs.", "", "game"										, new String[] { "", "", "Clara", ""}),
			new JadeVoiceInfo("c_scene17_3_yangyang", "p1[name]p2", "好，_____来把小桶里的枫树汁倒进过滤的纱布里。Let’s pour our maple sap through the filter cloth into the bowl below.", "", "game"									, new String[] { "", "", "ben", ""}),
			new JadeVoiceInfo("c_scene17_4_yangyang", "[name]p1", "_____把枫树汁倒进过滤的纱布里。Can you pour the maple sap through the filter cloth?", "", "hint"									, new String[] { "", "", "ben", ""}),
			new JadeVoiceInfo("c_scene17_5_book", "", "very nice，枫树汁过滤好了。", "", ""										, new String[] { "2", "", "Clara", ""}),
		};
		// @formatter:on
	}

}
