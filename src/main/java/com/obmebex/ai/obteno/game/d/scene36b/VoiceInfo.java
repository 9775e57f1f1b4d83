/*
 * Fills the inherited data array with scene 36b's dialogue and response sounds. Keys follow
 * d_scene36b_number_speaker, and the numbering skips 8. The two "game" lines, 6 and 9, are played
 * by PathScript.prepare on a letter's first stroke. The two "hint" lines, 7 and 10, are spoken
 * through yangYang.talk by the end actions for the bd and sd paths. The uncategorised story lines
 * carry metadata values "1", "2" or "4".
 */
package com.obmebex.ai.obteno.game.d.scene36b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // @formatter:off
        data = new JadeVoiceInfo[] { 
        	new JadeVoiceInfo("d_scene36b_1_smalld", "", "哥哥！终于找到你了！We found you!", "", "", new String[] {"1", "", "李晓华", ""} ), 
        	new JadeVoiceInfo("d_scene36b_2_bigd", "", "坏皇后太可怕了，她要把我们都变成/ddd/ducks，攻占整个国家！She is trying to take over Denmark with ducks!", "", "", new String[] {"1", "", "王志强", ""} ), 
        	new JadeVoiceInfo("d_scene36b_3_bigd", "", "谢谢你们，还好你们把她抓住了。She needs to be stopped!", "", "", new String[] {"1", "", "王志强", ""} ), 
        	new JadeVoiceInfo("d_scene36b_4_smalld", "", "我们快点回去吧！", "", "", new String[] {"2", "", "李晓华", ""} ), 
        	new JadeVoiceInfo("d_scene36b_5_bigd", "", "嗯，我这里有一个回皇宫的传送阵。只要在上面写出我和小d精灵的名字，就可以启动了！", "", "", new String[] {"2", "", "王志强", ""} ), 
        	new JadeVoiceInfo("d_scene36b_6_bigd", "", "先在传送阵上写出我的名字，字母大D, Let's write an uppercase D on the magic portal first!", "", "game", new String[] {"", "", "王志强", ""} ), 
        	new JadeVoiceInfo("d_scene36b_7_yangyang", "[name]p1", "_____在传送阵上写出大D字母, can you write an uppercase D on the magic portal?", "", "hint", new String[] {"", "", "oliver", ""} ), 
        	new JadeVoiceInfo("d_scene36b_9_bigd", "", "再来写出小d精灵的名字，字母小d, now the lowercase d too.", "", "game", new String[] {"", "", "王志强", ""} ), 
        	new JadeVoiceInfo("d_scene36b_10_yangyang", "[name]p1", "____来把小d字母写出来吧, write a lowercase d on the magic portal.", "", "hint", new String[] {"", "", "oliver", ""} ), 
        	new JadeVoiceInfo("d_scene36b_11_bigd", "", "yay~~完成了！the magic portal is complete!", "", "", new String[] {"4", "", "王志强", ""} ), 
        	new JadeVoiceInfo("d_scene36b_12_yangyang", "", "let’s go！", "", "", new String[] {"4", "", "oliver", ""} ), 
        	new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] {"", "", "合音", ""} ), 
        	new JadeVoiceInfo("<funny_ddd>", "", "/ddd/", "", "responses", new String[] {"", "写字的过程随机放", "合音", ""} ), 
        	
        };
        // @formatter:on
    }
}
