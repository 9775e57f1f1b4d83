/*
 * Builds the voice-line table for the scene22 stage: the constructor fills the inherited data
 * array with one JadeVoiceInfo per spoken line, each keyed by an id string. The first five entries
 * carry scene ids with a category of empty, game or hint. The last nine are short reactions, all
 * under responses, with ids marked right_ or wrong_.
 */
package com.obmebex.ai.obteno.game.l.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// The array is sized to exactly fourteen entries; adding a line means raising this size,
		// or the extra assignment throws ArrayIndexOutOfBoundsException, while an unfilled slot
		// stays null.
		this.data = new JadeVoiceInfo[14];
		this.data[0] = new JadeVoiceInfo("l_scene22_1_fairy", "", "现在要进行的是第4关的挑战了。", "", "", new String[] { "1", "", "amelia", "" });
		this.data[1] = new JadeVoiceInfo("l_scene22_1a_fairy", "", "这一关要考察你们左右手的协调能力，需要用两只手来移动两只小怪物，帮它们吃到能量球。要注意，别让它们碰到炸弹哦。", "", "", new String[] { "1", "", "amelia", "" });
		// Only the entries whose second argument holds [name] have a _____ blank in their text,
		// here and at index 3.
		this.data[2] = new JadeVoiceInfo("l_scene22_2_yangyang", "p1[name]p2", "好的，_____来试一试，左右移动小怪物，帮他们躲开炸弹，吃到能量球吧。Can you move the little monsters so they can eat energy balls?", "", "game", new String[] { "", "", "adam", "" });
		this.data[3] = new JadeVoiceInfo("l_scene22_3_yangyang", "[name]p1", "_____左右移动小怪物，吃到能量球。Move the monsters sideways so they can eat energy balls.", "", "hint", new String[] { "", "", "adam", "" });
		this.data[4] = new JadeVoiceInfo("l_scene22_4_fairy", "", "Nice! 你们通过了。You have passed this challenge! 来跟我进入最后一关吧。", "", "", new String[] { "2", "", "amelia", "" });
		this.data[5] = new JadeVoiceInfo("<right_yay>", "", "yay", "", "responses", new String[] { "", "吃到能量球", "合音", "" });
		this.data[6] = new JadeVoiceInfo("<right_woohoo>", "", "woohoo", "", "responses", new String[] { "", "", "合音", "" });
		this.data[7] = new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", new String[] { "", "", "合音", "" });
		this.data[8] = new JadeVoiceInfo("<right_great>", "", "great", "", "responses", new String[] { "", "", "合音", "" });
		this.data[9] = new JadeVoiceInfo("<right_super>", "", "super", "", "responses", new String[] { "", "", "合音", "" });
		this.data[10] = new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "responses", new String[] { "", "被炸弹炸到", "合音", "" });
		this.data[11] = new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "responses", new String[] { "", "", "合音", "" });
		this.data[12] = new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "responses", new String[] { "", "", "合音", "" });
		this.data[13] = new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "responses", new String[] { "", "", "合音", "" });
	}
}
