/*
 * Builds the fixed voice table for scene 9 as a series of JadeVoiceInfo entries. Each entry has a
 * distinct key starting with g_scene9_, a line of text, and a name in the third slot of its string
 * array. Nothing is computed here. The constructor just fills the inherited data array, so the
 * table exists as soon as an instance is made, and array order is the only sequence it records.
 */
package com.obmebex.ai.obteno.game.g.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Every entry goes through the same JadeVoiceInfo constructor, which takes five strings and a
 * String array; this subclass only supplies the table.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Runs after the JadeVoiceInfo no-argument constructor, so the array assigned here replaces
     * whatever data that constructor left.
     */
    public VoiceInfo() {
        // Keep these patterns when adding lines. Entries whose fifth argument is game or hint
        // leave the first array slot empty. The first-slot values that are set run from 1 up to 6
        // without going back down, and they appear only on entries with an empty fifth argument.
        // The second argument is empty, a bracketed pattern such as [name]p1 or p1[name]p2, or,
        // once, the bracketed key of another entry in this table. Suffixed keys such as 9a come
        // straight after their base number.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("g_scene9_0_doll","","这里就是我的果汁工坊。 welcome！","","",new String[]{"1","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_1_doll","","你们来帮我，把之前摘的葡萄，grapes，榨成葡萄汁吧！Let's squeeze all the grapes we picked!","","",new String[]{"1","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_2_z","","sure！","","",new String[]{"1","","joy",""})
                ,new JadeVoiceInfo("g_scene9_3_doll","","先把绿色的，grapes，放进木盆里 Can you move the green grapes into the barrel?","","game",new String[]{"","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_4_yangyang","[name]p1","_____来把，green grapes，放进木盆里。 move the green grapes into the barrel","","hint",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_5_doll","","现在来点一点，grapes，把葡萄汁挤出来 tap the grapes to crush them","","game",new String[]{"","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_6_yangyang","[name]p1","_____点一点，grapes，把葡萄汁挤出来, tap the grapes to crush them.","","hint",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_7_doll","","great！绿葡萄汁榨好了！","","",new String[]{"2","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_8_doll","","接下来，我们来把紫色的，grapes，也榨成汁！The purple grapes now!","","game",new String[]{"","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_9_yangyang","p1[name]p2","好的，_______来把，purple grapes，放进木盆里 put the purple grapes into the barrel","","game",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_9a_yangyang","[name]p1","_______来把，purple grapes，放进木盆里 put the purple grapes into the barrel","","hint",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_10_doll","","再点一点， grapes，把葡萄汁挤出来 tap the grapes to crush them.","","game",new String[]{"","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_11_yangyang","[g_scene9_6_yangyang]","_____点一点， grapes，把葡萄汁挤出来, tap the grapes to crush them.","","hint",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_12_doll","","well done! 两种葡萄汁都榨好了！","","",new String[]{"3","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_13_doll","","我再来考考你们，能不能把杯子里的葡萄汁分开来。","","",new String[]{"3","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_14_doll","","就像这样，最后把它变成一杯绿葡萄汁和一杯紫葡萄汁。","","",new String[]{"3","动画演示一下","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_15_yangyang","p1[name]p2","没问题，______来把绿色和紫色的葡萄汁，分别倒进两个杯子里。pour the green and purple juice into different cups.","","game",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_16_yangyang","[name]p1","______来把杯子里不同颜色的葡萄汁分开, pour the green and purple juice into different cups.","","hint",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_16a_all","","yay！","","",new String[]{"","","adam&joy",""})
                ,new JadeVoiceInfo("g_scene9_17_z","","we did it！","","",new String[]{"4","","joy",""})
                ,new JadeVoiceInfo("g_scene9_18_doll","","you are making it look easy! 我要加大难度了。","","",new String[]{"4","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_19_doll","","你们再来试试！","","",new String[]{"4","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_19a_all","","super！","","",new String[]{"5","","adam&joy",""})
                ,new JadeVoiceInfo("g_scene9_20_doll","","complete already? 我对你们有点刮目相看了。","","",new String[]{"5","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_20a_doll","","最后一次！Last round!","","",new String[]{"5","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_21_doll","","You're doing great!","","",new String[]{"6","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_22_doll","","这张，/ggg/grapes，葡萄，的能量卡片，送给你们！","","",new String[]{"6","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_23_z","","太好了，grapes 葡萄，thank you！","","",new String[]{"6","","joy",""})
                ,new JadeVoiceInfo("g_scene9_26_doll","","好了，我们去玩下一个游戏吧！","","",new String[]{"6","","Amelia",""})
                ,new JadeVoiceInfo("g_scene9_game1_wrong1_yangyang","","这不是绿色的葡萄， try again","","responses",new String[]{"","","adam",""})
                ,new JadeVoiceInfo("g_scene9_game1_right1_all","","green grapes","","responses",new String[]{"","","合音",""})
                ,new JadeVoiceInfo("g_scene9_game3_right1_all","","purple grapes","","responses",new String[]{"","","合音",""})
        };
    }
}
