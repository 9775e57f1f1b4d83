/*
 * Lists the voice lines of scene 7, each with a key, its spoken text and speaker details.
 * JScene7World uses these keys with talk and playTalkAudio. GameFlow uses j_scene7_1a_smallj for
 * the opening, j_scene7_2_yangyang and j_scene7_3_yangyang for the path hint and its replay, the
 * three j_scene7_game1_wrong entries on a wrong match, and j_scene7_game1_right1_smallj on a right
 * match.
 */
package com.obmebex.ai.obteno.game.j.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Every entry GameFlow speaks has "game", "hint" or "responses" as its fifth field. The
	 * remaining entries leave that field empty.
	 */
	public VoiceInfo() {
		super();

		// Only the j_scene7_2 and j_scene7_3 entries carry a "[name]" template in the second field
		// and a run of underscores in their text. All other entries leave the second field empty.
		data = new JadeVoiceInfo[]{

						new JadeVoiceInfo("j_scene7_0_z", "",
										"我们要去的小岛是什么样子的呀？What does the island look like?",
										"",
										"",
										new String[]{"1", "", "mia", ""}
						),

                        new JadeVoiceInfo("j_scene7_1_smallj", "",
                                           "那座小岛上面开满了茉莉花 jasmine。我已经在附近的海面上标出了航道。",
                                           "",
                                           "",
                                           new String[]{"1", "", "Clara", ""}
                        ),
						new JadeVoiceInfo("j_scene7_1a_smallj", "",
								"你们来帮忙看看，走哪一条路能到那里吧。Will you find a path that leads to the jasmine island for us?",
								"",
								"game",
								new String[]{"", "", "Clara", ""}
						),
						new JadeVoiceInfo("j_scene7_2_yangyang", "p1[name]p2",
								"好的，我们一起来看看 _____拖动小旗子，帮我们标出去茉莉花岛 jasmine island的路吧。Can you drag the flag along the path and lead us to the jasmine island?",
								"",
								"game",
								new String[]{"", "", "leo", ""}
						),
						new JadeVoiceInfo("j_scene7_3_yangyang", "[name]p1",
								"_____来拖动小旗子，标出去茉莉花岛 jasmine island的路。Take the flag and find the way to the jasmine island.",
								"",
                                "hint",
								new String[]{"", "", "leo", ""}
						),
                        new JadeVoiceInfo("j_scene7_3a_all", "",
                                "let's go！",
                                "",
                                "",
                                new String[]{"2", "说了以后开始走", "leo&mia", ""}
                        ),
                        new JadeVoiceInfo("j_scene7_3b_z", "",
                                "哇！小船开的好快呀！",
                                "",
                                "",
                                new String[]{"2", "", "mia", ""}
                        ),

                        new JadeVoiceInfo("j_scene7_4_smallj", "",
                                           "Yay！我们到了！",
                                           "",
                                           "",
                                           new String[]{"2", "", "Clara", ""}
                        ),

                        new JadeVoiceInfo("j_scene7_game1_wrong1_yangyang", "",
								"这条路线不对哦，再看看！",
								"",
								"responses",
								new String[]{"", "", "leo", ""}
						),
						new JadeVoiceInfo("j_scene7_game1_wrong2_yangyang", "",
								"走错了，原路返回吧 try another path",
								"",
								"responses",
								new String[]{"", "", "leo", ""}
						),
						new JadeVoiceInfo("j_scene7_game1_wrong3_yangyang", "",
								"no no 这里不是，jasmine island，look carefully",
								"",
								"responses",
								new String[]{"", "", "leo", ""}
						),

                        new JadeVoiceInfo("j_scene7_game1_right1_smallj", "",
								"找到了！",
								"",
								"responses",
								new String[]{"", "", "Clara", ""}
						),

				};
	}

}
