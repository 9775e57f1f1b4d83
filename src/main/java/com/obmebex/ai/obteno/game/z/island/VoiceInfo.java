/*
 * Lists the voice lines for the Z island scene, each keyed by id with its spoken text, a role tag
 * and a speaker slot. Story lines numbered 1 to 11 come first, then eight game1 word responses,
 * then two game2 responses. ZIslandWorld plays some of these keys through playTalkAudio, so a
 * renamed key here must be renamed there too.
 */
package com.obmebex.ai.obteno.game.z.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The two game2 keys differ only by the digit after "wrong", and ZIslandWorld refers to them
     * with "$" in that position.
     */
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("z_island_1_bigz", "", "我是离开得太久了吗？这里我怎么都不认识了。", "", "", new String[] {"", "", "mira", ""}),
            new JadeVoiceInfo("z_island_2_z", "", "这里本来是动物园，/zzz/zoo。现在被大魔王那群坏蛋，弄得一团乱，动物们也都跑掉了。", "", "", new String[] {"", "", "lena", ""}),
            new JadeVoiceInfo("z_island_3_bigz", "", "大魔王太坏了！我们来想办法把 zoo 复原吧。", "", "", new String[] {"", "", "mira", ""}),
            new JadeVoiceInfo("z_island_4_z", "", "这是Z的能量卡片！Z energy cards！", "", "", new String[] {"", "", "lena", ""}),
            new JadeVoiceInfo("z_island_5_bigz", "", "wonderful！按一按亮起来的能量卡片，帮我吸收字母能量吧。Tap the Z energy cards.", "", "game", new String[] {"", "", "mira", ""}),
            new JadeVoiceInfo("z_island_6_yangyang", "[name]p1", "_____ 来帮大Z精灵按一按亮起来的能量卡片。let's tap the Z energy cards.", "", "hint", new String[] {"", "", "tomas", ""}),
            new JadeVoiceInfo("z_island_7_bigz", "", "good job！I’m full of power now！现在就开始修复，/zzz/zoo.", "", "", new String[] {"", "", "mira", ""}),
            new JadeVoiceInfo("z_island_8_bigz", "", "来一起按住，zoo，把它修好吧。Let’s fix the zoo together.", "", "game", new String[] {"", "", "mira", ""}),
            new JadeVoiceInfo("z_island_9_yangyang", "[name]p1", "____ 按住 /zzz/zoo 不要松手，跟大Z精灵一起把它修好。Help the big Z fairy fix the zoo.", "", "hint", new String[] {"", "", "tomas", ""}),
            new JadeVoiceInfo("z_island_10_z", "", "look！zoo，修好了！真漂亮！Look！动物们也都回来了！", "", "", new String[] {"", "", "lena", ""}),
            new JadeVoiceInfo("z_island_11_all", "", "hooray！", "", "", new String[] {"", "", "tomas&lena", ""}),
            
			new JadeVoiceInfo("z_island_game1_zambia_all", "", "/zz/zambia 赞比亚", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("z_island_game1_zoo_all", "", "/zz/zoo 动物园", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("z_island_game1_zebra_all", "", "/zz/zebra 斑马", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("z_island_game1_zeppelin_all", "", "/zz/zeppelin 飞艇", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("z_island_game1_zigzag_all", "", "/zz/zigzag 之字形", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("z_island_game1_zombie_all", "", "/zz/zombie 僵尸", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("z_island_game1_zero_all", "", "/zz/zero 零", "", "response", new String[] {"", "", "合音", ""}),
			new JadeVoiceInfo("z_island_game1_zipper_all", "", "/zz/zipper 拉链", "", "response", new String[] {"", "", "合音", ""}),

//			game2
			new JadeVoiceInfo("z_island_game2_wrong1_yangyang", "", "要按住，zoo，不能松手哦，try harder.", "", "response", new String[] {"", "", "tomas", ""}),
			new JadeVoiceInfo("z_island_game2_wrong2_yangyang", "", "按住，zoo，别松手，来把它复原吧。", "", "response", new String[] {"", "", "tomas", ""}),
        };
    }
}
