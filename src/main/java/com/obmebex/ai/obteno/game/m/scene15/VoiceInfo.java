/*
 * Holds the scene's voice lines, filling the inherited data array with one row per line: a key, a
 * marker field, the text, two more fields and a four-string array. MScene15World's stages pass six
 * of these keys to yangYangEntity.talk. m_scene15_3 and m_scene15_8 open the two games,
 * m_scene15_4 and m_scene15_9 serve as their hints, and the two game1 rows play in Game1Stage's
 * fail action. Those four opening and hint rows carry game or hint in their fifth field. They are
 * also the only rows marked [name]p1, and each of their texts opens with a run of underscores.
 */
package com.obmebex.ai.obteno.game.m.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {


    /**
     * Keys are matched by exact string, so renaming a row means changing the matching talk call.
     * Every row the stages play leaves the first array element empty, while most of the other rows
     * carry a value from 1 to 4 there.
     */
    public VoiceInfo() {
        super();


        // @formatter:off
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo( "m_scene15_1_z" ,					"" , "这里应该就是迷宫的出口了，咦，怎么有3扇门？", "" , ""       , new String[]{"1" , "" , "leo" ,""}) ,    
				new JadeVoiceInfo( "m_scene15_2_yangyang" ,				"" , "看门上的标志，它们应该是通往不同的地点，原来刚才走过的maze其实是个秘密通道。" , "" , ""       , new String[]{"1" , "" , "ben" ,""}) ,
				new JadeVoiceInfo( "m_scene15_2a_z" ,					"" , "在这三扇门里，会不会有通往mask shop的出口呢？Maybe one of them leads to the mask shop!" , "" , ""       , new String[]{"1" , "" , "leo" ,""}) ,
				new JadeVoiceInfo( "m_scene15_2b_yangyang" ,			"" , "嗯，有可能！我们来看看吧！" , "" , ""       , new String[]{"1" , "" , "ben" ,""}) ,
				new JadeVoiceInfo( "m_scene15_3_yangyang" ,				"[name]p1" , "______一起来找一找，这里有没有通往 mask shop 的门吧。Can you find the door leading to the mask shop?" , "" , "game"       , new String[]{"" , "" , "ben" ,""}) ,
                new JadeVoiceInfo( "m_scene15_4_yangyang" ,             "[name]p1" , "______找一找有没有通往 mask shop 的门。find the door leading to the mask shop" , "" , "hint"       , new String[]{"" , "" , "ben" ,""}) ,
                new JadeVoiceInfo( "m_scene15_5_z" ,					"" , "看，门亮起来了，这扇门上画着 mask 的图案，应该就是通往 mask shop 的。" , "" , ""       , new String[]{"2" , "" , "leo" ,""}) ,
                new JadeVoiceInfo( "m_scene15_6_z" ,					"" , "咦？怎么门上也有一个maze, even the door has a maze on it!" , "" , ""       , new String[]{"2" , "" , "leo" ,""}) ,
				new JadeVoiceInfo( "m_scene15_7_yangyang" ,				"" , "这可能是一个门锁，应该是要把黄色的小球移到小洞里，就能打开了。" , "" , ""       , new String[]{"2" , "" , "ben" ,"1206修改"}) ,
				new JadeVoiceInfo( "m_scene15_8_yangyang" ,				"[name]p1" , "_____我们来移动小球，让它掉进迷宫的小洞里, can you move the yellow ball to the hole ?" , "" , "game"       , new String[]{"" , "" , "ben" ,"1206修改"}) ,
				new JadeVoiceInfo( "m_scene15_9_yangyang" ,				"[name]p1" , "_____把黄色的小球移动到小洞里, move the yellow ball into the hole." , "" , "hint"       , new String[]{"" , "" , "ben" ,"1206修改"}) ,
				new JadeVoiceInfo( "m_scene15_10_z" ,					"" , "yay！门锁打开了！" , "" , ""       , new String[]{"3" , "" , "leo" ,""}) ,
				new JadeVoiceInfo( "m_scene15_11_yangyang" ,			"" , "看，刚才门上的迷宫变成 了一张 /mmm/ maze 迷宫，的能量卡片" , "" , ""       , new String[]{"3" , "" , "ben" ,""}) ,
				new JadeVoiceInfo( "m_scene15_15_all" ,					"" , "Excellent！" , "" , ""       , new String[]{"3" , "" , "ben&leo" ,""}) ,
				new JadeVoiceInfo( "m_scene15_16_yangyang" ,			"" , "门开了，我们走吧! Let’s hurry up!" , "" , ""       , new String[]{"4" , "" , "ben" ,""}) ,
                new JadeVoiceInfo( "m_scene15_maze" ,					"" , "maze 迷宫" , "" , ""       , new String[]{"" , "" , "ben" ,""}) ,


				new JadeVoiceInfo( "m_scene15_game1_kettle_yangyang" ,	"" , "no no 这不是通往mask shop的路，look closer" , "" , ""       , new String[]{"" , "" , "ben" ,"1219修改"}) ,
				new JadeVoiceInfo( "m_scene15_game1_light_yangyang" ,	"" , "不对哦，通往mask shop的路应该有mask的标志哦，try again" , "" , ""       , new String[]{"" , "" , "ben" ,"1219修改"}) ,



                
            };
        // @formatter:on
    }
}
