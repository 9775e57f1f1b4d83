/*
 * Holds the spoken lines for scene 27. The constructor fills the inherited data field with
 * JadeVoiceInfo records. Each record has a key, a name template, the line's text, an empty field,
 * a tag and a four-string array whose third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.d.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Twelve story lines keyed d_scene27_ come first. The three tagged "game" or "hint" (5, 6
        // and 8) carry a template containing [name] and a run of underscores in their text, and
        // they leave the array's first slot empty. The other story lines put 1, 2 or 3 in that
        // slot, which groups them. The last two keys, <b> and <funny_bbb>, are tagged "responses"
        // and "response" instead.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "d_scene27_1_dog" , "" , "我们顺着这条河，就能到达 dark lake。" , "" , "" , new String[]{ "1" ,"" , "oscar" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_1a_dog" , "" , "但是我们需要一艘小船, we'll  need a boat to reach the dark lake!" , "" , "" , new String[]{ "1" ,"" , "oscar" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_2_z" , "" , "啊！我想起来了，之前Annie apple帮我们制作过一艘小船, a boat。We can use the boat Annie apple gave us!" , "" , "" , new String[]{ "1" ,"" , "lily" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_3_yangyang" , "" , "great！我们来把 /bbb/ boat召唤出来吧, let's summon Annie apple's boat!" , "" , "" , new String[]{ "1" ,"" , "felix" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_4_z" , "" , "这是召唤卷轴！Here's the summoning scroll!" , "" , "" , new String[]{ "1" ,"" , "lily" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_5_yangyang" , "p1[name]p2" , "嗯，_____来沿着虚线描出/bbb/boat的开头字母B, 就能开始召唤了, we can activate the scroll by tracing the uppercase b on it!" , "" , "game" , new String[]{ "" ,"" , "felix" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_6_yangyang" , "[name]p1" , "______沿着虚线描出字母B, follow the line and trace the uppercase b." , "" , "hint" , new String[]{ "" ,"" , "felix" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_7_yangyang" , "" , "well done! 卷轴上出现了boat的轮廓。" , "" , "" , new String[]{ "2" ,"" , "felix" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_8_yangyang" , "p1[name]p2" , "接下来要说出魔法咒语。 _____跟我说  /bbb/ boat" , "" , "game" , new String[]{ "" ,"" , "felix" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_9_smalld" , "" , "wow，真的出来了一艘小船, boat!" , "" , "" , new String[]{ "3" ,"" , "王小明" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_10_z" , "" , "hooray! 我们这就出发去 dark lake" , "" , "" , new String[]{ "3" ,"" , "lily" ,""} ) ,
                new JadeVoiceInfo( "d_scene27_11_dog" , "" , "let's go!" , "" , "" , new String[]{ "3" ,"" , "oscar" ,""} ) ,
                new JadeVoiceInfo( "<b>" , "" , "b" , "" , "responses" , new String[]{ "" ,"" , "合音" ,""} ) ,
                new JadeVoiceInfo( "<funny_bbb>" , "" , "/bbb/" , "" , "response" , new String[]{ "" ,"写字的过程放" , "合音" ,""} ) ,

        };
    }
}
