/*
 * Builds the scene's table of spoken lines, which subclasses JadeVoiceInfo only so the constructor
 * can fill the inherited data field. That field gets one JadeVoiceInfo per line, pairing a lookup
 * key with display text and metadata. The class holds no lookup or playback logic, so any reader
 * of data depends on the array's order and contents. Entries follow the numeric order of their key
 * suffixes, with the "responses" lines grouped at the end.
 */
package com.obmebex.ai.obteno.game.f.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Scene11 语音数据
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each construction allocates a fresh thirty-entry array. Nothing else in this class writes to
	 * data afterward, so the array's contents are fixed once the constructor returns.
	 */
	public VoiceInfo() {
        // The fourth argument is empty in every entry, and the fifth is a tag: empty, "game",
        // "hint" or "responses". Each untagged entry has a group number from "1" to "4" in the
        // first slot of the trailing array, and these numbers never decrease along the array. Each
        // tagged entry leaves that slot empty. Where the second argument contains "[name]", the
        // text has a run of underscores at the matching place: "[name]p1" puts the underscores
        // first, while "p1[name]p2" puts them mid-sentence. The third slot holds the speaker
        // label.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("f_scene11_0_z", "", "阳阳，留声机里放的音乐好好听呀。", "", "", new String[]{"1", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_0_yangyang", "", "嗯，", "", "", new String[]{"1", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_0a_yangyang", "", "这里又是一个房间。房间的出口好像在上面。", "", "", new String[]{"1", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_1_z", "", "这好像是一段打乱的楼梯。", "", "", new String[]{"1", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_2_yangyang", "", "咦？这些台阶可以移动, these staircases are movable!", "", "", new String[]{"1", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_3_yangyang", "[name]p1", "____我们来把这些台阶重新排列成楼梯的样子吧。Let's put the staircases back into the correct order.", "", "game", new String[]{"", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_4_yangyang", "[name]p1", "_____来把台阶重新排列成一段楼梯, let's fix the stairs!", "", "hint", new String[]{"", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_5_z", "", "great！楼梯排好了!", "", "", new String[]{"2", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_5a_z", "", "哎呀！上面有钉子。", "", "", new String[]{"2", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_6_yangyang", "", "你看！那些没有钉子的台阶侧面都有字母F，我们可能需要去找一些字母F，把有钉子的台阶也补上。I think there should be a letter F for all the stairs.", "", "", new String[]{"2", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_7_z", "", "嗯，好，我们在房间里找找吧。Let's look around!", "", "game", new String[]{"", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_9_yangyang", "[name]p1", "______我们一起在房间里找一找有没有字母f，把它放进台阶侧面的圆圈里。Did you see any letter F around?", "", "game", new String[]{"", "", "Theo", ""}),


                new JadeVoiceInfo("f_scene11_10_yangyang", "[name]p1", "______墙上的画里好像有字母f，把它放进台阶侧面的圆圈里, can you find some letter Fs and put them into the circles on the staircases?", "", "hint", new String[]{"", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_10a_z", "", "yay，放上了字母的台阶，果然没有钉子了。可是我们还少一个字母f, we still need one more letter f.", "", "", new String[]{"3", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_10b_mariecurie", "", "小朋友们，你们好。我是居里夫人 Marie Curie，法国的物理学家和化学家。最后一个字母f我可以给你们，如果你们能猜出我的谜语。riddle.", "", "", new String[]{"3", "", "Ines", ""}),

                new JadeVoiceInfo("f_scene11_10c_z", "", "好呀，我们最喜欢猜谜语了, we love riddles!", "", "", new String[]{"3", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_10d_mariecurie", "", "你们仔细听哦，它没有生命，但能生长，它没有肺，但需要空气。It is not alive, but it grows; It doesn't have lungs, but it needs air.", "", "", new String[]{"3", "", "Ines", ""}),

                new JadeVoiceInfo("f_scene11_10e_mariecurie", "", "谜底就在这三张卡片里，the answer is in these cards. 你们能猜出来吗？", "", "game", new String[]{"", "", "Ines", ""}),

                new JadeVoiceInfo("f_scene11_10ea_yangyang", "p1[name]p2", "没有生命，但能生长，没有肺，但需要空气。____你知道这是什么吗？What could this be?", "", "game", new String[]{"", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_10f_yangyang", "[name]p1", "_____在卡片里找出居里夫人谜语的谜底, find the answer to Marie Curie's riddle", "", "hint", new String[]{"", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_10g_mariecurie", "", "猜对了，谜底就是火 /fff/fire。它没有生命，但能生长，它没有肺，但需要空气。", "", "", new String[]{"4", "", "Ines", ""}),

                new JadeVoiceInfo("f_scene11_10h_mariecurie", "", "我的酒精灯又点燃了，我又可以开始我的实验了, thank you。", "", "", new String[]{"4", "", "Ines", ""}),

                new JadeVoiceInfo("f_scene11_10i_mariecurie", "", "这是你们的奖励，最后一个字母f", "", "", new String[]{"4", "", "Ines", ""}),

                new JadeVoiceInfo("f_scene11_11_z", "", "amazing! 楼梯可以走了！", "", "", new String[]{"4", "", "Mira", ""}),

                new JadeVoiceInfo("f_scene11_11a_yangyang", "", "嗯！", "", "", new String[]{"4", "", "Theo", ""}),

                new JadeVoiceInfo("f_scene11_12_napoleon", "", "我是拿破仑, Napoleon，法国的军事家、和政治家。", "", "responses", new String[]{"", "", "Oskar", ""}),

                new JadeVoiceInfo("f_scene11_14_victorhugo", "", "我是雨果 Victor hugo，法国的作家，我写过《钟楼怪人》和《悲惨世界》等名著。", "", "responses", new String[]{"", "", "Rowan", ""}),

                new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "放进楼梯里的时候报语音，包括最后一个猜谜语拿到的f", "合音", ""}),

                new JadeVoiceInfo("f_scene11_game3_trunk_mariecurie", "", "谜底不是这个，再想一想", "", "responses", new String[]{"", "", "Ines", ""}),

                new JadeVoiceInfo("f_scene11_game3_grass_mariecurie", "", "不对哦，这不是谜底，think harder", "", "responses", new String[]{"", "", "Ines", ""}),
        };
	}

}
