/*
 * Declares scene 10's voice lines in the inherited data array, each keyed by an id such as
 * j_scene10_0_z and carrying subtitle text that mixes Chinese and English. The entries run in
 * dialogue order, from finding the pond to agreeing to the frog's challenge.
 */
package com.obmebex.ai.obteno.game.j.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音类
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {
	{
		// The trailing string array holds "1", an optional note and a speaker name. Only the 1a
		// entry has a note, and the 5_all line lists two speakers joined by "&".
		data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("j_scene10_0_z", "", "咦？这里有个池塘？It's a pond.", "", "", new String[] {"1","","joy",""}),
            new JadeVoiceInfo("j_scene10_1_frogelder", "", "你们好，欢迎来到我的池塘。", "", "", new String[] {"1","","王先生",""}),
            new JadeVoiceInfo("j_scene10_1a_yangyang", "", "frog 爷爷你好，我们听说岛上有一种茉莉花，jasmine，用了它，就可以让人在水下自由呼吸，你知道这种花吗？Do you know anything about this flower?", "", "", new String[] {"1","这种花，读成了这朵花","adam",""}),
            new JadeVoiceInfo("j_scene10_1b_frogelder", "", "哦，我知道，岛上住着一只蓝鸟, blue jay，他家的花园里就有这种，jasmine。你们从这里继续往前走，就能找到他了。不过你们要通过我的池塘，需要先接受勇气与智慧的挑战。", "", "", new String[] {"1","","王先生",""}),
            new JadeVoiceInfo("j_scene10_2_z", "", "哇！听起来很有意思！", "", "", new String[] {"1","","joy",""}),
            new JadeVoiceInfo("j_scene10_3_frogelder", "", "这次挑战的主题是跳跃，/jjj/jump。挑战赛场，就在我的魔法瓶里。", "", "", new String[] {"1","","王先生",""}),
            new JadeVoiceInfo("j_scene10_4_frogelder", "", "你们准备好了吗？", "", "", new String[] {"1","","王先生",""}),
            new JadeVoiceInfo("j_scene10_5_all", "", "嗯，We're ready!", "", "", new String[] {"1","","adam&joy",""}),
		};
	}
}
