/*
 * Holds the twelve spoken lines of scene 26a as JadeVoiceInfo entries, each with a key, a subtitle
 * mixing Chinese and English, two empty fields and a four-string array. The first string of that
 * array is 1 for the first eight lines and 2 for the last four, and the third names the speaker;
 * the last line joins three speakers as speaker_a&speaker_b&speaker_c.
 */
package com.obmebex.ai.obteno.game.d.scene26a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 语音配置 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Speaker ids follow the role in each key: dog lines use speaker_c, smalld speaker_d, yangyang
	 * speaker_a, z speaker_b, and both guard1 and guard2 use speaker_e. Keys 6a and 9a add lines
	 * after 6 and 9 without renumbering the rest.
	 */
	public VoiceInfo () {
		super();
		data = new JadeVoiceInfo[] {
		        // @off
				new JadeVoiceInfo("d_scene26a_1_dog", "",
				   "你们看，那边过来了两个守卫。The guards are coming!",
				   "", "",
                   new String[] { "1","", "speaker_c", ""}
				   ),
                new JadeVoiceInfo("d_scene26a_2_smalld", "",
                        "啊！那可怎么办呀？",
                        "", "",
                        new String[] { "1","", "speaker_d", ""}
                ),
                new JadeVoiceInfo("d_scene26a_3_yangyang", "",
                   "小d精灵，你别慌。Don't worry! 他们现在应该认不出你了。",
                   "", "",
                   new String[] { "1","", "speaker_a", ""}
                   ),
                new JadeVoiceInfo("d_scene26a_4_guard1", "",
                        "Halt! 那边的，你们等一下。",
                        "", "",
                        new String[] { "1","", "speaker_e", ""}
                        ),
                new JadeVoiceInfo("d_scene26a_5_guard1", "",
                   "我们正在追捕逃犯，你们有没有见过画上的这个人？Have you seen this person?",
                   "", "",
                   new String[] { "1","", "speaker_e", ""}
                   ),
                new JadeVoiceInfo("d_scene26a_6_dog", "",
                        "嗯。。。让我看看。",
                        "", "",
                        new String[] { "1","", "speaker_c", ""}
                        ),
                new JadeVoiceInfo("d_scene26a_6a_dog", "",
                   "我们没见过。",
                   "", "",
                   new String[] { "1","", "speaker_c", ""}
                   ),
                new JadeVoiceInfo("d_scene26a_7_guard2", "",
                        "好吧！Alright then, 快走快走。",
                        "", "",
                        new String[] { "1","", "speaker_e", ""}
                        ),
                new JadeVoiceInfo("d_scene26a_8_z", "",
                   "It worked! 刚才好险呀！还好他们没认出你。",
                   "", "",
                    new String[] { "2","", "speaker_b", ""}
                ),
                new JadeVoiceInfo("d_scene26a_9_smalld", "",
                   "嗯。",
                   "", "",
                   new String[] { "2","", "speaker_d", ""}
                   ),
                new JadeVoiceInfo("d_scene26a_9a_smalld", "",
                   "现在我们快点去，dark lake，找我哥哥吧。Let's find my brother at the dark lake!",
                   "", "",
                   new String[] { "2","", "speaker_d", ""}
                   ),
                new JadeVoiceInfo("d_scene26a_10_all", "",
                        "嗯！",
                        "", "",
                        new String[] { "2","", "speaker_a&speaker_b&speaker_c", ""}
                ),
				// @on
		};
	}
}
