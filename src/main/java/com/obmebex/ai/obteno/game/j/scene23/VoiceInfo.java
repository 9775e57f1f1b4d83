/*
 * Defines the spoken lines for scene 23 as a fixed table built in the constructor. Each entry
 * pairs an id with a text, a category string and a four-element string array. The entries are
 * grouped by the category argument: empty for story lines, "game", "hint", or "responses" for the
 * wrong and right answers.
 */
package com.obmebex.ai.obteno.game.j.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Only the two entries whose text contains a blank carry a non-empty second argument, and
		// each of those templates includes "[name]". The first array element is "1", "2" or empty.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("j_scene23_0_smallj",
						"","我已经在海面标出了航道，我们一起来找到去宝藏岛的路吧。Let's find the way to treasure island.",
						"","",new String[]{"1","","Amelia",""}),
				//杨杨：______我们一起来拖动小旗子，找到去宝藏岛的路吧。
				new JadeVoiceInfo("j_scene23_1_yangyang",
						"p1[name]p2","嗯，好！______我们一起来拖动小旗子，找到去宝藏岛的路吧。Can you drag the flag and lead us to the treasure island?",
						"","game",new String[]{"","","adam",""}),
				//提示杨杨：______来拖动小旗子，找出去宝藏岛的路线
				new JadeVoiceInfo("j_scene23_2_yangyang",
						"[name]p1","______来拖动小旗子，找出去宝藏岛的路线, lead us to the treasure island with the flag.",
						"","hint",new String[]{"","","adam",""}),
				new JadeVoiceInfo("j_scene23_2a_all",
						"","let's go！","","",new String[]{"2","","adam&joy",""}),
                //杨杨：应该很快就到宝藏岛了！
                new JadeVoiceInfo("j_scene23_2b_yangyang",
                        "","应该很快就到宝藏岛了！","","",new String[]{"2","","adam",""}),
                //小J：我们到了！
                new JadeVoiceInfo("j_scene23_3_smallj",
                        "","我们到了！","","",new String[]{"2","","Amelia",""}),


				//游戏1
				//回答错误1：这条路线不对哦，再看看！
				new JadeVoiceInfo("j_scene23_game1_wrong1_yangyang",
						"","这条路线不对哦，再看看！","","responses",new String[]{"","","adam",""}),
				//回答错误2：走错了，原路返回吧 try another path
				new JadeVoiceInfo("j_scene23_game1_wrong2_yangyang",
						"","走错了，原路返回吧 try another path","","responses",new String[]{"","","adam",""}),
				//杨杨回答错误3：no no 这里不是宝藏岛，look carefully
				new JadeVoiceInfo("j_scene23_game1_wrong3_yangyang",
						"","no no 这里不是宝藏岛，look carefully","","responses",new String[]{"","","adam",""}),
				//小J回答：找到了！
				new JadeVoiceInfo("j_scene23_game1_right1_smallj",
						"","找到了！","","responses",new String[]{"","","Amelia",""}),
		};
	}

}
