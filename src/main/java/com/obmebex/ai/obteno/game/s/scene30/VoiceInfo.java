/*
 * Holds the spoken lines for scene 30. The constructor fills the inherited data array with
 * JadeVoiceInfo records, kept in the order they are listed. Each record holds a clip key, an
 * optional name placeholder, the text that is spoken, and a type such as game, hint or response.
 * Each record also carries a four-string array.
 */
package com.obmebex.ai.obteno.game.s.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo(){
		 // Only the two entries with [name]p1 as their second argument have text that starts with
		 // a run of underscores. The last entry is the only one whose key is wrapped in angle
		 // brackets and whose type is response.
		 data = new JadeVoiceInfo[]
{
new JadeVoiceInfo("s_scene30_2_speaker","","（加个提示音）警告 warning！警告 warning！","","",new String[] {"1","","晓岚",""}),
new JadeVoiceInfo("s_scene30_3_bigs","","不好！刚才的太空垃圾里，有一些碎片卡在了太阳能板上。","","",new String[] {"1","","oscar",""}),
new JadeVoiceInfo("s_scene30_4_smalls","","没关系，我们来按左右键，移动机器手臂，对准太空垃圾，再按下黄色按钮，把碎片夹出来。Let's remove the space debris with the robot claw.","","game",new String[] {"","","hazel",""}),
new JadeVoiceInfo("s_scene30_6_yangyang","[name]p1","____来按左右键，移动机器手臂对准碎片，再按黄色的按钮，夹出碎片。Can you use the buttons to remove the space debris?","","game",new String[] {"","","felix",""}),
new JadeVoiceInfo("s_scene30_7_yangyang","[name]p1","____用左右按钮来移动机器手臂，对准碎片，再按下黄色的按钮夹出碎片。Use the buttons to remove the space debris!","","hint",new String[] {"","","felix",""}),
new JadeVoiceInfo("s_scene30_8_z","","好棒！All the space debris are cleared!","","",new String[] {"2","","ruby",""}),
new JadeVoiceInfo("s_scene30_9_speaker","","（加个提示音）太阳能板 solar panel 功能已恢复！","","",new String[] {"2","","晓岚",""}),
new JadeVoiceInfo("s_scene30_11_bigs","","太好了，我们准备返回地球吧。Let's get ready to return to Earth.","","",new String[] {"2","","oscar",""}),
new JadeVoiceInfo("s_scene30_12_all","","好！","","",new String[] {"2","","felix&ruby",""}),
new JadeVoiceInfo("<space_debris_en>","","space debris","","response",new String[] {"","夹到碎片","合音",""}),
} ;
	 }
}
