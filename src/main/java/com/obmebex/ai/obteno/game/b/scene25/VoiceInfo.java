/*
 * Holds the voice-line table for scene 25. The constructor is its only logic: it fills the
 * inherited data array with one JadeVoiceInfo per clip. Each entry is keyed by clip name and
 * carries its subtitle text, a category and a four-slot metadata array whose third slot names the
 * speaker.
 */
package com.obmebex.ai.obteno.game.b.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
		super();

		// Entries tagged "game", "hint" or "responses" carry true and an empty first metadata
		// slot, while untagged entries carry false and "1" or "2" there. A pattern such as
		// "p1[name]p2" or "[name]p1" sits beside texts whose "_____" blank falls at the matching
		// place. In "p1[name]p2" the blank falls between two fixed parts. In "[name]p1" it leads
		// the text.
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene25_1_policesmallb","","一下子就到了mr. bees住的地方，任意门可真方便。","","",false,new String[]{"1", "", "王小明", ""}),
                new JadeVoiceInfo("b_scene25_2_z","","这里住了这么多，bees，嫌疑人住在哪一间呢？Which room is our suspect in?","","",false,new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("b_scene25_3_policesmallb","","搜查令上面有嫌疑人的地址，让我看一看，","","",false,new String[]{"1", "", "王小明", ""}),
                new JadeVoiceInfo("b_scene25_3a_policesmallb","","嫌疑人家的门牌号是圆形+bee+三角形。","","",false,new String[]{"1", "动画配合亮一亮", "王小明", ""}),

                new JadeVoiceInfo("b_scene25_4_z","","好的，我们大家一起来找一找吧, let‘s find it together.","","game",true,new String[]{"", "", "lily", ""}),

                new JadeVoiceInfo("b_scene25_5_yangyang","p1[name]p2","嫌疑人家的门牌号是圆形+bee+三角形  _____你能帮忙找一找嫌疑人应该住在哪一间吗？ Can you find the suspect's room?","","game",true,new String[]{"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene25_6_yangyang","[name]p1","_____来按照圆形+bee+三角形的门牌号找出嫌疑人吧, find the suspect's room.","","hint",true,new String[]{"", "", "tom", ""}),

                new JadeVoiceInfo("b_scene25_6a_all","","yay！","","",false,new String[]{"2", "", "tom&lily", ""}),
                new JadeVoiceInfo("b_scene25_7_z","","found it! 我们快点进去吧。","","",false,new String[]{"2", "", "lily", ""}),

                new JadeVoiceInfo("b_scene25_game1_wrong1_yangyang","","nope，不是这间房间，look closer","","responses",true,new String[]{"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene25_game1_wrong2_yangyang","","我们要找的嫌疑人不住在这里，look again","","responses",true,new String[]{"", "", "tom", ""}),
                new JadeVoiceInfo("b_scene25_game1_wrong3_yangyang","","no no 这间房间的门牌不是，圆形+bee+三角形，try again","","responses",true,new String[]{"", "", "tom", ""}),
		};
    }
}
