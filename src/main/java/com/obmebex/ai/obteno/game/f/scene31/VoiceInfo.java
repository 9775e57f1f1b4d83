/*
 * Lists the scene's voice lines by key with their spoken text, a usage category (game, hint or
 * responses) and a speaker array; FScene31World plays them by key through talk and playTalkAudio.
 */
package com.obmebex.ai.obteno.game.f.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音配置文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // f_scene31_2 and f_scene31_3 are FlagSequence's opening and hint lines, wrong1 to wrong3
        // are Yangyang's replies to a wrong target, and right1_z is the fairy's reply to the
        // correct one.
        data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("f_scene31_1_yangyang", "", "我们得快点回到船上去！", "", "", new String[] { "1", "", "tom", "" }),

				new JadeVoiceInfo("f_scene31_2_yangyang", "[name]p1", "_____来试一试拖动小旗子，找到返回，ferry，的路, can you drag the flag and lead us back to the ferry?", "", "game", new String[] { "", "", "tom", "" }),

				new JadeVoiceInfo("f_scene31_3_yangyang", "[name]p1", "_____来拖动小旗子，找到返回，ferry，的路, drag the flag and lead us back to the ferry.", "", "hint", new String[] { "", "", "tom", "" }),

				new JadeVoiceInfo("f_scene31_4_all", "", "yay！We are back!", "", "", new String[] { "2", "", "tom&lily", "" }),

				new JadeVoiceInfo("f_scene31_game1_wrong1_yangyang", "", "走错了，原路返回再试试，try again", "", "responses", new String[] { "", "", "tom", "" }),

				new JadeVoiceInfo("f_scene31_game1_wrong2_yangyang", "", "no no，这不是回到船上的路，look closer", "", "responses", new String[] { "", "", "tom", "" }),

				new JadeVoiceInfo("f_scene31_game1_wrong3_yangyang", "", "nope，这条路不对，try another path", "", "responses", new String[] { "", "", "tom", "" }),

				new JadeVoiceInfo("f_scene31_game1_right1_z", "", "找到了，let's go！", "", "responses", new String[] { "", "", "lily", "" }),

		};
	}
}
