/*
 * Fills the inherited data array with the scene11 voice lines, one JadeVoiceInfo per clip key.
 */
package com.obmebex.ai.obteno.game.h.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// HScene11World speaks h_scene11_3a_yangyang when the find task is set up and
		// h_scene11_4_yangyang as its idle hint. Its fail action speaks one of the two game1 rows:
		// blue for an entity tagged 2 and black otherwise. These keys must stay in step with that
		// class. Only rows with an underscore blank carry a [name] pattern.
		this.data = new JadeVoiceInfo[] {
		        new JadeVoiceInfo ("h_scene11_2_smallh", "", "这里是他们的宿舍，盾牌代表了hedgehog守卫，饲料代表了hedgehog饲养员，扫把代表了hedgehog清洁工。", "", "", new String[] {"1", "", "nina", ""}),
		        new JadeVoiceInfo ("h_scene11_3a_yangyang", "p1[name]p2", "我知道了，_____来找找，哪间是 hedgehog 饲养员的宿舍 let's find the room for the horse grooms.", "", "game", new String[] {"", "", "ben", ""}),
		        new JadeVoiceInfo ("h_scene11_4_yangyang", "[name]p1", "_____来找到 hedgehog 饲养员的宿舍, find the room for the horse grooms.", "", "hint", new String[] {"", "", "ben", ""}),
		        new JadeVoiceInfo ("h_scene11_5a_all", "", "found it！", "", "", new String[] {"2", "", "ben&lily", ""}),
		        new JadeVoiceInfo ("h_scene11_11_bigh", "", "我们进去吧。", "", "", new String[] {"3", "", "mona", ""}),

		        new JadeVoiceInfo ("h_scene11_game1_black_yangyang", "", "不对哦，扫把代表的是，hedgehog清洁工，look carefully", "", "responses", new String[] {"", "", "ben", ""}),
		        new JadeVoiceInfo ("h_scene11_game1_blue_yangyang", "", "no no，这是，hedgehog守卫的宿舍门，try again", "", "responses", new String[] {"", "", "ben", ""})

		};
	}
	
}
