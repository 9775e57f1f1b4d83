/*
 * Builds the voice-line table for scene 34 by filling the inherited data array with JadeVoiceInfo
 * entries, one per spoken line, numbered 0 to 19 in the inline comments. Entries 0 to 6 and 9 to
 * 16 are story lines whose trailing string array starts with a group value of 1, 2 or 3. Entries 7
 * and 8 leave that slot empty and carry the tags game and hint in the fifth argument. Entries 17
 * to 19 form a separate block tagged responses.
 */
package com.obmebex.ai.obteno.game.p.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo, so the same type serves both as the table holder and as each row
 * within it.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Takes no arguments, so every instance gets the same fixed table.
	 */
	public VoiceInfo() {
        // Entries 7 and 8 put [name]p1 in the second argument and start their text with a run of
        // underscores; entry 19 uses an id in angle brackets instead of the p_scene34_ prefix that
        // the other entries share.
        data = new JadeVoiceInfo[] {

/*0*/           new JadeVoiceInfo("p_scene34_1_bigp", "", "原来是这样，小凤凰，little Phoenix，由于你喷了火，南极的火山都喷发了，影响了全球气候，很多地方都被洪水淹没了!", "", "", new String[]{"1", "", "kelvin", ""}),
/*1*/           new JadeVoiceInfo("p_scene34_2_phoenix", "", "啊！那可怎么办呀？Did I cause this? 我不是故意的。", "", "", new String[]{"1", "", "dora", ""}),
/*2*/           new JadeVoiceInfo("p_scene34_3_yangyang", "", "小凤凰，little Phoenix，你的家在哪里呀？Where do you live?", "", "", new String[]{"1", "", "adam", ""}),
/*3*/           new JadeVoiceInfo("p_scene34_4_phoenix", "", "我的家在太阳之城，那里一年四季都暖烘烘的，最舒服了。", "", "", new String[]{"2", "", "dora", ""}),
/*4*/           new JadeVoiceInfo("p_scene34_5_bigp", "", "嗯，这个地方我认识，I know that place, 就在埃及的一个沙漠里。我们想办法把你送回去吧。", "", "", new String[]{"2", "", "kelvin", ""}),
/*5*/           new JadeVoiceInfo("p_scene34_5a_phoenix", "", "真的吗？太好了！Thank you!", "", "", new String[]{"2", "", "dora", ""}),
/*6*/           new JadeVoiceInfo("p_scene34_6_bigp", "", "这是我的，panda，魔法盘，按住中间的，panda，魔法球，让它的大小在两条虚线之间，就可以了。", "", "", new String[]{"2", "放大做游戏，讲到虚线的时候，虚线亮一亮", "kelvin", ""}),
/*7*/           new JadeVoiceInfo("p_scene34_8_yangyang", "[name]p1", "_____来按住，panda，魔法球给它充能。Panda 魔法球的大小要在两条虚线中间。Press the Panda Ball to power up!", "", "game", new String[]{"", "", "adam", ""}),
/*8*/           new JadeVoiceInfo("p_scene34_9_yangyang", "[name]p1", "_____按住，panda，魔法球给它充能。它的大小要在两条虚线中间。Charge the panda ball!", "", "hint", new String[]{"", "", "adam", ""}),
/*9*/           new JadeVoiceInfo("p_scene34_9c_yangyang", "", "哇！5个魔法球都飞起来了！", "", "", new String[]{"3", "", "adam", ""}),
/*10*/           new JadeVoiceInfo("p_scene34_10_z", "", "Little phoenix，你快回家去吧。", "", "", new String[]{"3", "返回原场景", "joy", ""}),
/*11*/          new JadeVoiceInfo("p_scene34_13_phoenix", "", "嗯，谢谢你们！Bye bye！", "", "", new String[]{"3", "", "dora", ""}),
/*12*/          new JadeVoiceInfo("p_scene34_14_all", "", "bye bye", "", "", new String[]{"3", "", "adam&joy&kelvin&王小明", ""}),
/*13*/          new JadeVoiceInfo("p_scene34_14a_yangyang", "", "看！魔法球汇聚成了一张，/ppp/panda，熊猫，的能量卡片。", "", "", new String[]{"3", "", "adam", ""}),
/*14*/          new JadeVoiceInfo("p_scene34_14b_z", "", "真不错！panda，熊猫", "", "", new String[]{"3", "", "joy", ""}),
/*15*/          new JadeVoiceInfo("p_scene34_15_bigp", "", "好了，现在火山会慢慢恢复正常的，everything should be back to normal soon. 我们回基地吧。", "", "", new String[]{"3", "", "kelvin", ""}),
/*16*/          new JadeVoiceInfo("p_scene34_16_all", "", "okay！", "", "", new String[]{"3", "", "adam&joy", ""}),

                // game
/*17*/          new JadeVoiceInfo("p_scene34_game1_wrong1_yangyang", "", "太大了。Try again！", "", "responses", new String[]{"", "太大", "adam", ""}),
/*18*/          new JadeVoiceInfo("p_scene34_game1_wrong2_yangyang", "", "太小了。Keep trying！", "", "responses", new String[]{"", "太小", "adam", ""}),

/*19*/          new JadeVoiceInfo("<panda_en>", "", "panda", "", "responses", new String[]{"", "", "合音", ""}),

        };
	}

}
