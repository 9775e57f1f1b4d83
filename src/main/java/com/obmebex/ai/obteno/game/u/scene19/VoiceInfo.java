/*
 * Fills the inherited data array with this scene's voice lines as JadeVoiceInfo rows: story and
 * prompt lines first, then five shared wrong-answer lines and eight letter-sound lines. Each row
 * gives a key, a name-slot pattern, the spoken text, an empty fourth argument, a category and a
 * four-element String array. Story rows are grouped 1, 2 and 3 by the array's first element, and
 * the prompt rows between them form seven game-then-hint pairs. The background-track notes in this
 * package's EffectInfo refer to keys defined here.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Declares just the constructor; it stores JadeVoiceInfo rows while also being a JadeVoiceInfo, so
 * the table and its rows share one type. For example, u_scene19_12a_uncleu is a story row in group
 * 2, while u_scene19_12b_yangyang right after it is a game row whose array starts empty.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // The second argument is [name]p1 on every hint row and on u_scene19_8_yangyang, whose
        // texts open with underscores; it is p1[name]p2 on u_scene19_12b_yangyang, where 好， comes
        // before the blank, and empty on the rest. The first array element is 1 before the first
        // game row, 2 from u_scene19_10_z, 3 from u_scene19_24_uncleu, and empty on game, hint and
        // response rows. The third element is a voice label, leo&mia on joint lines and 合音 on each
        // response row. The second element is set only on <wrong_no_no> and <ff_f>, each naming
        // both powder activities.
        data = new JadeVoiceInfo[] {

                // @formatter:off
                new JadeVoiceInfo("u_scene19_1_uncleu", "", "我们就坐这辆矿车下去。" ,"","",
                        new String[] {"1",
                                "",
                                "tom",
                                ""}),
                new JadeVoiceInfo("u_scene19_3_uncleu", "", "但是矿洞里有一些石头人。" ,"","",
                        new String[] {"1",
                                "",
                                "tom",
                                ""}),
                new JadeVoiceInfo("u_scene19_4_uncleu", "", "我们去做点字母炮弹，来对付他们。你们跟我来 follow me！" ,"","",
                        new String[] {"1",
                                "",
                                "tom",
                                ""}),

                new JadeVoiceInfo("u_scene19_5_all", "", "Sure!" ,"","",
                        new String[] {"1",
                                "",
                                "leo&mia",
                                ""}),

                new JadeVoiceInfo("u_scene19_6_uncleu", "", "我们先按照颜色，把罐子里的火药分开。Let's sort the colors." ,"","",
                        new String[] {"1",
                                "",
                                "tom",
                                ""}),

                new JadeVoiceInfo("u_scene19_7_yangyang", "", "好，我们像这样，就能把不同颜色的火药分开了。" ,"","",
                        new String[] {"1",
                                "",
                                "leo",
                                ""}),
                new JadeVoiceInfo("u_scene19_8_yangyang", "[name]p1", "____ 快来试试吧。Let’s try it!" ,"","game",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_9_yangyang", "[name]p1", "____来把火药按照颜色分开。 sort the colors.", "","hint",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_10_z", "", "Done! 都分好了，hooray！","","",
                        new String[] {"2",
                                "",
                                "mia"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_11_uncleu", "", "接下来，我们要按照这张纸上写的","","",
                        new String[] {"2",
                                "",
                                "tom"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_12_uncleu", "", "把火药放进写着字母的罐子里。Now fill the letter jars with powder.","","",
                        new String[] {"2",
                                "",
                                "tom"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_12a_uncleu", "", "比如黄色的火药，要放进写着字母F的罐子里。","","",
                        new String[] {"2",
                                "",
                                "tom"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_12b_yangyang", "p1[name]p2", "好，____ let's try it！","","game",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_13_yangyang", "[name]p1", "_____来按照纸上的字母，把火药放进罐子里。Let's match the letters.","","hint",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_14_uncleu", "", "well done！我们再来把这3种火药也分开。Let’s do it again.","","game",
                        new String[] {"",
                                "",
                                "tom"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_15_yangyang", "[name]p1", "_____ 按照颜色把火药分开。sort the colors.","","hint",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_16_uncleu", "", "把它们也放进这些罐子里。Put them in the jars.","","game",
                        new String[] {"",
                                "",
                                "tom"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_17_yangyang", "[name]p1", "____ 把火药放进正确的字母罐子里。Put the powder in the jars.","","hint",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_18_uncleu", "", "最后4种火药，像刚才一样，把它们分开。Sort the colors again.","","game",
                        new String[] {"",
                                "",
                                "tom"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_19_yangyang", "[name]p1", "_____ 按照颜色把火药分开 sort the powder by color.","","hint",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_20_uncleu", "", "再放进剩下的4个罐子里。Place them in the remaining jars.","","game",
                        new String[] {"",
                                "",
                                "tom"
                                ,
                                ""}),

                new JadeVoiceInfo("u_scene19_21_yangyang", "[name]p1", "____ 把火药放进正确的字母罐子里。Put the powder in the jars?","","hint",
                        new String[] {"",
                                "",
                                "leo"
                                ,
                                ""}),


                new JadeVoiceInfo("u_scene19_22_uncleu", "", "这些滚进来的球是炮弹，现在把瓶子里的火药，按照字母放进这些炮弹里。Now fill the cannonballs.","","game",
                        new String[] {"",
                                "",
                                "tom"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_23_yangyang", "[name]p1", "____按照字母，把火药放进正确的炮弹里。put the powder in the cannonballs.","","hint",
                        new String[] {
                                "",
                                "",
                                "leo"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_24_uncleu", "", "excellent job！","","",
                        new String[] {"3",
                                "",
                                "tom"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_25_uncleu", "", "我们出发吧。","","",
                        new String[] {"3",
                                "",
                                "tom"
                                ,
                                ""}),
                new JadeVoiceInfo("u_scene19_26_all", "", "Let’s go！","","",
                        new String[] {"3",
                                "",
                                "leo&mia"
                                ,
                                ""}),
         // 各种通用答错
                new JadeVoiceInfo("<wrong_no_no>", "", "no no","", "response",
                        new String[] {"",
                                "火药放进罐子里和火药放进炮弹里",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),

       // 各种通用字母
                new JadeVoiceInfo("<ff_f>", "", "/ff/f","", "response",
                        new String[] {"",
                                "火药放进罐子里和火药放进炮弹里",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<hh_h>", "", "/hh/h","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),

                new JadeVoiceInfo("<cc_c>", "", "/cc/c","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),

                new JadeVoiceInfo("<ee_e>", "", "/ee/e","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<uu_u>", "", "/uu/u","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<gg_g>", "", "/gg/g","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),




                new JadeVoiceInfo("<bb_b>", "", "/bb/b","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),
                new JadeVoiceInfo("<mm_m>", "", "/mm/m","", "response",
                        new String[] {"",
                                "",
                                "合音",
                                ""}),

                // @formatter:on

        };
    }
}
