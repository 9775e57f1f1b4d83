/*
 * Declares this scene's voice lines. Each entry has an id, a name template, the spoken text in
 * Chinese and English, a role tag and a four-string array. The cookie game plays
 * s_scene20b_29_yangyang, which is tagged "game", when it starts, and uses s_scene20b_30_yangyang,
 * tagged "hint", as its pre-action. The "<cookie_en>" entry is tagged "response".
 */
package com.obmebex.ai.obteno.game.s.scene20b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
         new JadeVoiceInfo("s_scene20b_22_bigs","","下面，我们再来吃点饼干, cookies。Now let's have some cookies.","","",new String[]{"1","","charlie",""}),
         new JadeVoiceInfo("s_scene20b_29_yangyang","p1[name]p2","好，____我们来移动小z，帮他吃到饼干。Let's help z get all the cookies!","","game",new String[]{"","","adam",""}),
         new JadeVoiceInfo("s_scene20b_30_yangyang","[name]p1","____来移动小z，帮他吃到饼干, can you help z get all the cookies?","","hint",new String[]{"","","adam",""}),
         new JadeVoiceInfo("s_scene20b_31_z","","哈哈！That was fun! 在太空吃饭真好玩。","","",new String[]{"2","","joy",""}),
         new JadeVoiceInfo("s_scene20b_34_bigs","","接下来，我们看看怎么在太空中刷牙吧。Now Let’s brush our teeth!","","",new String[]{"2","","charlie",""}),
         new JadeVoiceInfo("s_scene20b_34a_bigs","","在这里，刷牙的牙膏是可以吃的，刷好牙以后，我们会把牙膏连着水一起吞下去。","","",new String[]{"2","","charlie",""}),
         new JadeVoiceInfo("s_scene20b_35_z","","哇，原来是这样！","","",new String[]{"2","","joy",""}),
         new JadeVoiceInfo("s_scene20b_36_smalls","","阳阳，你来试试吧。Give it a try!","","",new String[]{"2","","yolanda",""}),
         new JadeVoiceInfo("s_scene20b_37_yangyang","","好！","","",new String[]{"2","","adam",""}),
        new JadeVoiceInfo("<cookie_en>","","cookie","","response",new String[]{"","吃到饼干","合音",""}),
        };
    }
}
