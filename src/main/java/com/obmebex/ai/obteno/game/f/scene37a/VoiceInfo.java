/*
 * Fills the inherited data array with this scene's voice clips, one JadeVoiceInfo per clip, in the
 * column order written inside the constructor. Clips whose id ends in _z carry the mood "joy", and
 * those ending in _yangyang carry "adam".
 */
package com.obmebex.ai.obteno.game.f.scene37a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    // @formatter:off
    public VoiceInfo() {        
        // The "game" and "hint" entries set the timbre column to "[name]p1", and their text begins
        // with a blank run of underscores. The three "responses" entries differ only in the wrong1
        // to wrong3 number in their id. The storyline entries use the subtype "1" before the
        // find-it line and "2" from there on.
        data = new JadeVoiceInfo[] {
			//新建语音
			//id,音色,语音文本,语音文本（音译）,类型,[子类型,中文描述,心情,文件]
			new JadeVoiceInfo("f_scene37a_5_z", "", "哎呀，这些，bees，都长的一样，哪一只是，fox，假扮的呢？", "", "", new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("f_scene37a_6_yangyang", "", "我记得，bees，会跳8字舞，来传递信息，那只不会跳8字舞的，bee，应该就是，fox，假扮的。", "", "", new String[] { "1", "", "adam", "" }),
			//游戏
			new JadeVoiceInfo("f_scene37a_7_yangyang", "[name]p1", "_______来找一找哪只，bee，不会跳8字舞, look closely and find the bee that doesn't know how to waggle dance", "", "game", new String[] { "", "", "adam", "" }),
			//提示
			new JadeVoiceInfo("f_scene37a_8_yangyang", "[name]p1", "_______来找出不会跳8字舞的那只，bee。find the bee that doesn't know how to waggle dance", "", "hint", new String[] { "", "", "adam", "" }),
			new JadeVoiceInfo("f_scene37a_9_z", "", "yay！Found it！", "", "", new String[] { "2", "狐狸变身", "joy", "" }),
			new JadeVoiceInfo("f_scene37a_10_yangyang", "", "look！Fox 身上掉出来一张 /fff/ fake 假的，的能量卡片。", "", "", new String[] { "2", "", "adam", "" }),
			new JadeVoiceInfo("f_scene37a_11_z", "", "super！fake 假的", "", "", new String[] { "2", "", "joy", "" }),
			new JadeVoiceInfo("f_scene37a_15_yangyang", "", "不好！它要逃跑，我们快追！", "", "", new String[] { "2", "", "adam", "" }),
        	new JadeVoiceInfo("f_scene37a_game1_wrong1_yangyang", "", "no no，不是这只，bee，look carefully", "", "responses", new String[] { "", "", "adam", "" }),
        	new JadeVoiceInfo("f_scene37a_game1_wrong2_yangyang", "", "不对哦，这只，bee，会跳8字舞，try another one", "", "responses", new String[] { "", "", "adam", "" }),
        	new JadeVoiceInfo("f_scene37a_game1_wrong3_yangyang", "", "nope，要找到不会跳8字舞的那一只，think harder", "", "responses", new String[] { "", "", "adam", "" }),
			
        };
    }
    // @formatter:on

}
