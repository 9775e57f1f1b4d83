/*
 * Lists the scene's voice lines by key with their bilingual script text, plus two response
 * entries, <c> and <funny_ccc>. CScene2World plays c_scene2_5_z when the drag stage prepares, and
 * it uses c_scene2_6_yangyang as that stage's end action. These two are typed game and hint, while
 * the response entries are typed responses.
 */
package com.obmebex.ai.obteno.game.c.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// Only c_scene2_6_yangyang has a second argument, [name]p1, and its text opens with a
		// blank.
		JadeVoiceInfo[] voices = {
                new JadeVoiceInfo("c_scene2_1_tv", "", "现在插播紧急新闻，落基山，rocky mountains，发生雪崩，请大家不要恐慌，尽量留在室内。", "", "", false, new String[]{"1", "", "晓岚", ""}),
                new JadeVoiceInfo("c_scene2_1a_tv", "", "太好了，目前雪崩已经被魔法光束控制住了。", "", "", false, new String[]{"1", "", "晓岚", ""}),
                new JadeVoiceInfo("c_scene2_2_z", "", "啊！那道魔法光束是C精灵发出来的，It’s the C fairies’ magic! 上面有他们的标记，字母C。", "", "", false, new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("c_scene2_3_yangyang", "", "那我们快去那边找他们吧。Let’s meet up with them.", "", "", false, new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("c_scene2_4_z", "", "嗯，我们来用这个魔法传送盘, we can use this magic portal。", "", "", false, new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("c_scene2_5_z", "", "拉住这个小圆球，在上面划出字母C，就能开启传送了。We can activate this portal by writing the letter C on it!", "", "game", true, new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("c_scene2_6_yangyang", "[name]p1", "_____拉住小圆球，划出字母C。Can you drag the circle and write the letter C?", "", "hint", true, new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene2_7_all", "", "let’s go！", "", "", false, new String[]{"2", "", "ben&mia", ""}),

                new JadeVoiceInfo("<c>", "", "c", "", "responses", true, new String[]{"", "", "合音", ""}),
                 new JadeVoiceInfo("<funny_ccc>", "", "/kkk/", "", "responses", true, new String[]{"", "", "合音", ""})
		};

		// Replaces the inherited data field with this table.
		data = voices;
	}

}
