/*
 * Fills the scene's voice table with one JadeVoiceInfo per spoken line, keyed by names such as
 * those NScene31aWorld passes to talk and playTalkAudio.
 */
package com.obmebex.ai.obteno.game.n.scene31a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only fills the inherited data array; every entry uses the same six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The fifth argument groups the entries: game marks the narration the stages play in
        // setupStage, hint marks the lines the idle suppliers return, and responses covers the
        // wrong-answer and finish lines plus <nut_en>. An empty fifth argument marks lines whose
        // array starts with 1, 1a or 2, echoing the cutscene_1, cutscene_1a and cutscene_2 stage
        // names. Only hint entries pass [name]p1, and each of their texts begins with underscores.
        // Response keys use game4 for step 2, game5 for step 3 and game6 for step 4, so renaming a
        // key means changing the matching string in the world.
        data = new JadeVoiceInfo[] { 
                new JadeVoiceInfo("n_scene31a_1_scissors", "", "你们好呀！又见面了。", "", "", new String[] { "1", "", "林娜", "" }), 
                new JadeVoiceInfo("n_scene31a_2_yangyang", "", "Nathan 管家，这次我们要做一条小船，带我们去坚果小岛，we need a small boat!", "", "", new String[] { "1", "", "milo", "" }), 
                new JadeVoiceInfo("n_scene31a_3_scissors", "", "没问题！那我来帮你们，一起做一条坚果小船吧，A nut boat！", "", "", new String[] { "1", "", "林娜", "" }),
                new JadeVoiceInfo("n_scene31a_4_z", "", "太好了！Thank you!", "", "", new String[] { "1", "", "rosa", "" }), 
                new JadeVoiceInfo("n_scene31a_5_scissors", "", "我们先来找一个坚果，nut，做小船的身体。Let's find a nut.", "", "game", new String[] { "", "", "林娜", "" }),
                new JadeVoiceInfo("n_scene31a_6_yangyang", "[name]p1", "_____来找到坚果，nut, can you find a nut?", "", "hint", new String[] { "", "", "milo", "" }), 
                new JadeVoiceInfo("n_scene31a_7_scissors", "", "好，接下来点一点，nut，把它打开。Time to crack the nut.", "", "game", new String[] { "", "", "林娜", "" }), 
                new JadeVoiceInfo("n_scene31a_8_yangyang", "[name]p1", "_____来点一点把，nut，打开, tap to crack the nut.", "", "hint", new String[] { "", "", "milo", "" }), 
                new JadeVoiceInfo("n_scene31a_9_scissors", "", "这里面的果仁很好吃，你们试试吧。", "", "", new String[] { "1a", "", "林娜", "" }),
                new JadeVoiceInfo("n_scene31a_10_all", "", "yummy！", "", "", new String[] { "1a", "", "milo&rosa", "" }), 
                new JadeVoiceInfo("n_scene31a_13_scissors", "", "现在我们来给这个，nut 小船，装上桅杆的底座。Time to add the base for the mast.", "", "game", new String[] { "", "", "林娜", "" }),
                new JadeVoiceInfo("n_scene31a_14_yangyang", "[name]p1", "____来给nut 小船，装上桅杆的底座, let's install the base.", "", "hint", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("n_scene31a_15_scissors", "", "再装上桅杆。Now, put the mast on!", "", "game", new String[] { "", "", "林娜", "" }),
                new JadeVoiceInfo("n_scene31a_16_yangyang", "[name]p1", "____给小船装上桅杆, Can you put the mast on?", "", "hint", new String[] { "", "", "milo", "" }), 
                new JadeVoiceInfo("n_scene31a_17_scissors", "", "最后装上船帆。Let's put the sail on.", "", "game", new String[] { "", "", "林娜", "" }),
                new JadeVoiceInfo("n_scene31a_18_yangyang", "[name]p1", "____给小船装上船帆, Add the sail to finish it!", "", "hint", new String[] { "", "", "milo", "" }), 
                new JadeVoiceInfo("n_scene31a_19_scissors", "", "好了，坚果小船，a nut boat，做好了！", "", "", new String[] { "2", "", "林娜", "" }),
                new JadeVoiceInfo("n_scene31a_20_z", "", "哇，真是一条漂亮的小船！ What a nice boat !", "", "", new String[] { "2", "", "rosa", "" }),
                new JadeVoiceInfo("<nut_en>", "", "nut", "", "responses", new String[] { "", "", "合音", "" }), 
                new JadeVoiceInfo("n_scene31a_game1_flower_yangyang", "", "不对哦，这是花，flower，look again", "", "responses", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("n_scene31a_game1_avocado_yangyang", "", "no no，这是牛油果，avocado，我们要找坚果，nut，try again", "", "responses", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("n_scene31a_game1_carrot_yangyang", "", "nope，这是胡萝卜，carrot，look carefully", "", "responses", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("n_scene31a_game4_base_z", "", "底座", "", "responses", new String[] { "", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene31a_game4_mast_yangyang", "", "不对哦，这是桅杆，mast，look again！", "", "responses", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("n_scene31a_game4_sail_yangyang", "", "no no，这是船帆，sail，我们要找的是底座，try again", "", "responses", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("n_scene31a_game5_mast_z", "", "桅杆，mast", "", "responses", new String[] { "", "", "rosa", "" }),
                new JadeVoiceInfo("n_scene31a_game5_sail_yangyang", "", "no no，这是船帆，sail，我们要找的是桅杆，mast，try again", "", "responses", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("n_scene31a_game6_sail_z", "", "船帆，sail", "", "responses", new String[] { "", "", "rosa", "" })
        };
    }
}
