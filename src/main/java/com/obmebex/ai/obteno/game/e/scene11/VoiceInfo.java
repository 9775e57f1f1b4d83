/*
 * Lists the voice lines of scene 11 as JadeVoiceInfo entries, each holding an id, the spoken text
 * in Chinese mixed with English, and a four-string array. The constructor stores them in the
 * inherited data array, ordered by the number in the id.
 */
package com.obmebex.ai.obteno.game.e.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The first string of each array is "1" for the first two entries, "2" for the next two and
     * "3" for the rest. The third string follows the last part of the id: "smalle" goes with
     * "nora", "bige" with "marco", "z" with "ivy" and "yangyang" with "felix".
     */
    public VoiceInfo() {
        // @formatter:off
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene11_1_smalle", "", "欢迎来到我们的家，Welcome!", "", "", new String[] { "1", "", "nora", "" }),
                new JadeVoiceInfo("e_scene11_3_yangyang", "", "大小E精灵，刚才集市里出现的那个巨大的黑影，是什么呀？", "", "", new String[] { "1", "", "felix", "" }),
                new JadeVoiceInfo("e_scene11_4_smalle", "", "那是住在这里附近的一条龙 Draco the dragon，它一直守护着 Edinburgh。", "", "", new String[] { "2", "", "nora", "" }),
                new JadeVoiceInfo("e_scene11_6_smalle", "", "但是最近，听说它的蛋，egg，被人偷走了，所以它到处寻找，给村民们带来了不少困扰。", "", "", new String[] { "2", "", "nora", "" }),
                new JadeVoiceInfo("e_scene11_9_z", "", "它的蛋长什么样子呀？What does the egg look like?", "", "", new String[] { "3", "", "ivy", "" }),
                new JadeVoiceInfo("e_scene11_10_bige", "", "这张卷轴上的就是那个被偷走的龙蛋", "", "", new String[] { "3", "", "marco", "" }),
                new JadeVoiceInfo("e_scene11_11_z", "", "Wait, 这和我们刚刚在集市上买的 egg 好像。", "", "", new String[] { "3", "", "ivy", "" }),
                new JadeVoiceInfo("e_scene11_11a_z", "", "你看！", "", "", new String[] { "3", "", "ivy", "" }),
                new JadeVoiceInfo("e_scene11_12_bige", "", "确实有点像，除了颜色不太一样。", "", "", new String[] { "3", "", "marco", "" }),
                new JadeVoiceInfo("e_scene11_12a_smalle", "", "大象博士，Dr. /eee/ elephant，是研究，dragon，的专家，要不我们去找他辨认一下这颗蛋吧。", "", "", new String[] { "3", "", "nora", "" }),
                new JadeVoiceInfo("e_scene11_12b_bige", "", "好主意!", "", "", new String[] { "3", "", "marco", "" }),
   };
		// @formatter:on

    }
}
