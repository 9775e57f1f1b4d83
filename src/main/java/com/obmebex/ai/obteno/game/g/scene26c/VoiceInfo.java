/*
 * Lists this scene's voice lines by key with a name pattern, text, a category and speaker data.
 * The world plays g_scene26c_23_yangyang when the matching level starts and g_scene26c_24_yangyang
 * as the hint.
 */
package com.obmebex.ai.obteno.game.g.scene26c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Entries with a [name] pattern have a blank in their text at the matching position; for
        // example, [name]p1 has the blank at the start. Only the game and hint lines carry a
        // category.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_scene26c_22_dog1","","哇，冰激凌看上去好好吃呀，these look so good！","","",new String[]{"1","","张晓明",""}),
                new JadeVoiceInfo("g_scene26c_23_yangyang","p1[name]p2","嗯，_____快点来把冰激凌拿给三头犬吃吧, let's give these icecream to Cerberus.","","game",new String[]{"","","ben",""}),
                new JadeVoiceInfo("g_scene26c_24_yangyang","[name]p1","_____来把冰激凌拿给三头犬吃, give the icecream to Cerberus.","","hint",new String[]{"","","ben",""}),
                new JadeVoiceInfo("g_scene26c_25_dog2","","Wow，这个冰激凌太好吃了！This is amazing!","","",new String[]{"2","","李思琪",""}),
                new JadeVoiceInfo("g_scene26c_28_dog1","","真是太厉害了，我们现在就和你们回去。","","",new String[]{"2","","张晓明",""}),
                new JadeVoiceInfo("g_scene26c_29_all","","fantastic！Let's go！","","",new String[]{"2","","ben&mia",""}),
        };
    }
}
