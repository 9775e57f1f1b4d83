/*
 * Fills the inherited data array with the spoken dialogue for scene 21, in playback order. A voice
 * label sits in the third array slot: Amelia, dora, joy, adam, or the combined adam&joy&Amelia on
 * the last line. Every entry has an empty second string and an empty category, unlike scene 20's
 * game and hint lines.
 */
package com.obmebex.ai.obteno.game.j.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 配音记录文件 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The parent constructor runs before data is replaced with the table below.
        super();

        // The first slot is 1 for the first six lines, up to j_scene21_9, and 2 from j_scene21_10
        // to the end. The ids skip some numbers and insert lettered ones such as 12a to 12c, so
        // the order comes from the array position and not from the id.
        data = new JadeVoiceInfo[] {
                //开场白开始
                new JadeVoiceInfo("j_scene21_0_smallj", "", "就是她！It’s her！她抓走了大J精灵。", "", "", new String[]{"1", "", "Amelia",""}),
                new JadeVoiceInfo("j_scene21_1_jellyfishprincess", "", "你们是谁？Who are you？", "", "", new String[]{"1", "", "dora",""}),
                new JadeVoiceInfo("j_scene21_2_smallj", "", "jellyfish，你快把我哥哥大J精灵放了。", "", "", new String[]{"1", "", "Amelia",""}),
                new JadeVoiceInfo("j_scene21_3_jellyfishprincess", "", "大J精灵？他不在这里，美洲豹，jaguar，带他去宝藏岛玩了。Jaguar took him to the treasure island.", "", "", new String[]{"1", "", "dora",""}),
                new JadeVoiceInfo("j_scene21_6_smallj", "", "宝藏岛？我好像听爷爷提起过，他说他的爷爷曾经在一座小岛上藏了一批宝物，还在藏宝的小岛上设置了机关，开启的方法只有我们家的人才知道。jaguar，肯定是把大J 精灵抓去抢宝藏了。", "", "", new String[]{"1", "", "Amelia",""}),
                new JadeVoiceInfo("j_scene21_9_jellyfishprincess", "", "啊？抢宝藏！jaguar，跟我说他带大J精灵去宝藏岛上玩捉迷藏呀！", "", "", new String[]{"1", "", "dora",""}),
                new JadeVoiceInfo("j_scene21_10_z", "", "哎呀你被，jaguar 骗了！", "", "", new String[]{"2", "", "joy",""}),
                new JadeVoiceInfo("j_scene21_11_jellyfishprincess", "", "啊？jaguar，太坏了。对不起！", "", "", new String[]{"2", "", "dora",""}),
                new JadeVoiceInfo("j_scene21_12_smallj", "", "jellyfish公主，以后可不要轻易相信陌生人的话了。", "", "", new String[]{"2", "", "Amelia",""}),
                new JadeVoiceInfo("j_scene21_12a_jellyfishprincess", "", "嗯，我知道了！", "", "", new String[]{"2", "", "dora",""}),
                new JadeVoiceInfo("j_scene21_12b_yangyang", "", "小j 精灵，你知道宝藏岛在哪里吗？Do you know where the treasure island is?", "", "", new String[]{"2", "", "adam",""}),
                new JadeVoiceInfo("j_scene21_12c_smallj", "", "嗯，我有一张那里的地图。I have a map.", "", "", new String[]{"2", "", "Amelia",""}),
                new JadeVoiceInfo("j_scene21_13_z", "", "太好了，我们快点出发去救大J精灵吧。", "", "", new String[]{"2", "", "joy",""}),
                new JadeVoiceInfo("j_scene21_14_jellyfishprincess", "", "等一下，你们把这张写了我的名字，/jjj/jellyfish，水母，的能量卡片带上吧。", "", "", new String[]{"2", "", "dora",""}),
                new JadeVoiceInfo("j_scene21_15_z", "", "thank you！jellyfish 水母。", "", "", new String[]{"2", "", "joy",""}),
                new JadeVoiceInfo("j_scene21_16_jellyfishprincess", "", "bye bye！", "", "", new String[]{"2", "", "dora",""}),
                new JadeVoiceInfo("j_scene21_17_all", "", "bye~~", "", "", new String[]{"2", "", "adam&joy&Amelia",""}),

        };
    }
}
