/*
 * Lists the scene's voice lines by key, each with its spoken text and a four-item array whose
 * third item names the speaker. The story lines come first. The two gameplay lines tagged game and
 * hint follow; they carry a template with a [name] slot and a run of underscores in their text. A
 * final entry keyed <m> is tagged responses.
 */
package com.obmebex.ai.obteno.game.m.scene3a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The first item of each array is 1 for the story lines and empty for the rest, and the fourth
 * item is empty in every entry.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {data = new JadeVoiceInfo[]{
			// 剧情
			new JadeVoiceInfo("m_scene3a_1_z", "", "我们到了！大小M精灵应该就在这里。", "", "", new String[]{"1","","mira",""}),
			new JadeVoiceInfo("m_scene3a_2_guard1", "", "Hello there，这里是月亮金字塔，Pyramid of the Moon。What business do you have here?", "", "", new String[]{"1","","Dorian",""}),
			new JadeVoiceInfo("m_scene3a_3_yangyang", "", "我们是来找大小M精灵的。We are here for the M fairies.", "", "", new String[]{"1","","bruno",""}),
			new JadeVoiceInfo("m_scene3a_4_guard2", "", "哦，他们就在金字塔里，你们可以踩着云上去找他们。", "", "", new String[]{"1","","Dorian",""}),
			new JadeVoiceInfo("m_scene3a_4a_all", "", "好！", "", "", new String[]{"1","","bruno&mira",""}),
			new JadeVoiceInfo("m_scene3a_4a_guard1", "", "你们来按左右按键，跳到带字母M的云上，按得越久，就会跳得越远哦。", "", "", new String[]{"1","动画演示","dorian",""}),

			// 游戏 玩法
			new JadeVoiceInfo("m_scene3a_6_yangyang", "p1[name]p2", "好，______我们来按左右键，跳到带字母，M标志的云上。Let's jump on the clouds with the letter M on them.", "", "game", new String[]{"","","bruno",""}),
			new JadeVoiceInfo("m_scene3a_7_yangyang", "[name]p1", "______按左右键跳上带字母，M的云。jump on the clouds with the letter M on them.", "", "hint", new String[]{"","","bruno",""}),

			new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[]{"","","合音",""}),
    };}

}
