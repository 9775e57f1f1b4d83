/*
 * Declares the scene's eleven bilingual voice lines, keyed by id. CScene8World hooks its cutscene
 * stages to two of these ids through putRunnable keys of the form "audio/<id>".
 */
package com.obmebex.ai.obteno.game.c.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The seventh field splits the lines into two groups: "1" for ids 1 to 5 and "2" for ids 6 to
     * 11. The cat stage triggers on c_scene8_5_cat, the last line of group 1. The YangYang stage
     * triggers on c_scene8_6_yangyang, the first line of group 2. Changing an id here means
     * changing the matching key in CScene8World.
     */
    public VoiceInfo() {
        super();

        // @formatter:off
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("c_scene8_1_cat","",  "那棵枫树应该就在附近了，we should be very close to that maple tree by now, 我们来找人问问吧。","","",false,"1","","oscar",""),
                new JadeVoiceInfo("c_scene8_2_z","",	"咦？那边有只小动物在哭，/kkk/cry。Someone’s crying over there!","","",false,"1","","lily",""),
                new JadeVoiceInfo("c_scene8_3_cat","",	"那是河狸，beaver。","","",false,"1","","oscar",""),
                new JadeVoiceInfo("c_scene8_4_z","",	"河狸？河里的小狐狸吗？","","",false,"1","","lily",""),
                new JadeVoiceInfo("c_scene8_5_cat","",  "哈哈，你们可以这样来记它的名字，它在加拿大很受大家喜爱，它的样子，还被印在了加拿大5分钱的硬币上。","","",false,"1","","oscar",""),
                new JadeVoiceInfo("c_scene8_6_yangyang","",	"我们去问问他吧。Let’s check up on him.","","",false,"2","","brian",""),
                new JadeVoiceInfo("c_scene8_7_z","",	"小河狸，little beaver，你为什么在哭，cry？Are you alright?","","",false,"2","","lily",""),
                new JadeVoiceInfo("c_scene8_8_beaver","",	"哇哇~我现在哭得停不下来了，你们能先帮我做一瓶，cry，的药水吗？I need a cry potion!","","",false,"2","","陈一诺",""),
                new JadeVoiceInfo("c_scene8_9_yangyang","",	"没问题。Cry，的药水要怎么做呢？How do we make this cry potion?","","",false,"2","","brian",""),
                new JadeVoiceInfo("c_scene8_10_beaver","",	"你们先要去旁边，cry，的树上，摘一些，cry，的果子。You are going to need some cry fruits from the cry tree.","","",false,"2","","陈一诺",""),
                new JadeVoiceInfo("c_scene8_11_all","",	"好！","","",false,"2","","brian&lily&oscar",""),
        };
        // @formatter:on
    }

}
