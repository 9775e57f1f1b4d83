/*
 * Lists the scene's spoken lines by key. Each entry holds a key, an optional marker, the line's
 * text mixing Chinese and English, two further fields and a four-string array whose third element
 * names the speaker. The puzzle in RScene7World speaks r_scene7_13_yangyang and
 * r_scene7_14_yangyang as it defines its actions and r_scene7_15_yangyang as its hint.
 */
package com.obmebex.ai.obteno.game.r.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Its constructor only fills the inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Most entries carry a number from 1 to 4 as the array's first element; the three puzzle
        // lines and <railway_en> leave it empty, the puzzle lines setting the fifth field to game
        // or hint and <railway_en> to response. r_scene7_14_yangyang and r_scene7_15_yangyang also
        // carry the [name]p1 marker and open their text with a blank.
        data = new JadeVoiceInfo[] {
                // 旁白
                new JadeVoiceInfo("r_scene7_1_smallr", "", "这里就是火车站，the railway station。", "", "", new String[]{"1", "", "周晓彤", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_2_z", "", "怎么一个人都没有呀？ No one is here. 门还上了锁。", "", "", new String[]{"1", "", "lucy", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_4_yangyang", "", "Look! 这里贴着一个通知，上面说，railway station 关了。", "", "", new String[]{"1", "", "oliver", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_6_bigr", "", "这里可能有问题。我们快进去看看。Let’s go inside.", "", "", new String[]{"1", "", "henry", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_11_z", "", "咦？锁头照出来一个图像，上面还有一辆小火车。A small train!", "", "", new String[]{"2", "", "lucy", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_11a_yangyang", "", "黄色的这些好像是一段铁路，/rrr/railway，但是被打乱了。", "", "", new String[]{"2", "", "oliver", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_12_bigr", "", "这辆小火车应该是开门的钥匙。你看这些方块可以移动，我们把这段，railway，拼好，让小火车在上面开一圈，就能打开锁了。", "", "", new String[]{"2", "碰一下小方块", "henry", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_13_yangyang", "", "嗯，我们来试试吧。", "", "game", new String[]{"", "", "oliver", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_14_yangyang", "[name]p1", "_____来拖动小方块到合适的地方，把这段铁路，railway，拼起来。Let's try fixing the railway.", "", "game", new String[]{"", "", "oliver", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_15_yangyang", "[name]p1", "_____拖动小方块，把铁路，railway，拼起来。Can you put the railway back in order?", "", "hint", new String[]{"", "", "oliver", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_16_z", "", "看！小火车开动了！The little train is moving!", "", "", new String[]{"3", "", "lucy", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_16a_z", "", "锁打开了。it's working!", "", "", new String[]{"3", "", "lucy", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_24_yangyang", "", "看，出现了一张铁路，/rrr/railway，的能量卡片。", "", "", new String[]{"4", "", "oliver", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_25_z", "", "railway 铁路，yay！", "", "", new String[]{"4", "", "lucy", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_26_bigr", "", "门打开了，我们快进去吧。let's go in.", "", "", new String[]{"4", "", "henry", ""}),
                // 旁白
                new JadeVoiceInfo("r_scene7_27_all", "", "好！", "", "", new String[]{"4", "", "oliver&lucy", ""}),
                // 合音
                new JadeVoiceInfo("<railway_en>", "", "railway", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
