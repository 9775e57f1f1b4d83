package com.obmebex.ai.obteno.game.review.game188;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The instance initializer below runs on every construction, after the JadeVoiceInfo constructor,
 * so each VoiceInfo gets its own fresh array in the inherited data field. The entries themselves
 * are built with the base constructor, so creating them does not re-enter this block.
 */
public class VoiceInfo extends JadeVoiceInfo {
	{	 
		// In each entry the key's last segment names the speaker and the third tag matches it: z
		// is joy, yangyang is adam, all is 合音. The fifth argument tags the role: each game prompt
		// is followed by its hint, and in the choice rounds a story line closes the pair, as with
		// 12 game, 13 hint, 14 story. Entries whose second argument is [name]p1 are exactly those
		// whose text opens with underscores. The first tag is 1 or 2 only on the untagged dialogue
		// lines, and the second tag sometimes carries a reading note.
		data = new JadeVoiceInfo[] {   
           new JadeVoiceInfo("j_game188_1_z","","我们这次来到了J精灵的家乡，Japan 日本！","","",new String[]{"1", "","joy","","J"}),
           new JadeVoiceInfo("j_game188_2_yangyang","","嗯，我们一起来画一面日本，Japan，的国旗吧。","","",new String[]{"1", "“画一面”读错了","adam","","J"}),
           new JadeVoiceInfo("j_game188_3_z","","好！","","",new String[]{"1", "","joy","","J"}),
           new JadeVoiceInfo("j_game188_4_yangyang","[name]p1","____我们先跟着箭头画一个长方形。 Let's draw a rectangle first.","","game",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_5_yangyang","[name]p1","____跟着箭头，画出一个长方形。 Draw a rectangle.","","hint",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_6_yangyang","","接下来在中间画一个圆圈。Then draw a circle in the middle.","","game",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_7_yangyang","[name]p1","_____在中间画一个圆圈。Draw a circle in the middle.","","hint",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_8_z","","Japan，的国旗画好了！啊，原来Japan的国旗就是白色底上，加一个红色的圆形。","","",new String[]{"2", "","joy","","J"}),
           new JadeVoiceInfo("j_game188_9_yangyang","","嗯，中间的红色圆形，代表了太阳。也很符合，Japan，这个国家的绰号，就是 “日出之国”。Land of the Rising Sun","","",new String[]{"2", "符合的符是2声","adam","","J"}),
           new JadeVoiceInfo("j_game188_10_z","","哦，原来是这样。","","",new String[]{"2", "","joy","","J"}),
           new JadeVoiceInfo("j_game188_11_yangyang","","我们再来看看，Japan，有哪些有特色的东西吧。","","",new String[]{"2", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_12_yangyang","[name]p1","_____来看看，哪一个是，Japan，的传统服装。Do you know which one is the traditional clothing of Japan?","","game",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_13_yangyang","[name]p1","_____来找到，Japan，的传统服装，和服。Find the kimono.","","hint",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_14_z","","找对了，在日本，人们会在一些特定节日和正式场合穿和服，比如夏日祭，婚礼，毕业典礼等等。","","story",new String[]{"", "","joy","","J"}),
           new JadeVoiceInfo("j_game188_15_yangyang","","再来看看，哪一个是，Japan，的特色食物。Let's find the traditional food of Japan.","","game",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_16_yangyang","[name]p1","____来找一找，哪个是，Japan，的特色食物，寿司。Find the sushi.","","hint",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_17_z","","that’s right， 寿司在，Japan，很受欢迎，在，Japan，以外的地区也有很多人喜欢，我也特别喜欢吃。","","story",new String[]{"", "","joy","","J"}),
           new JadeVoiceInfo("j_game188_18_yangyang","","最后，再来找到，Japan，的国花，樱花。Finally, let’s find the national flower of Japan, the cherry blossom.","","game",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_19_yangyang","[name]p1","_____来找出，Japan，的国花，樱花。Find the cherry blossom.","","hint",new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_20_z","","fantastic，选对了！樱花一般会在春天开放，在樱花盛开的时候专门去观赏，也日本的传统习俗之一。","","story",new String[]{"", "","joy","","J"}),
           
           new JadeVoiceInfo("j_game188_game3_right1_all","","kimono 和服","","response" ,new String[]{"", "","合音","","J"}),
           new JadeVoiceInfo("j_game188_game3_wrong1_yangyang","","no no，这不是，Japan，的和服，look carefully","","response" ,new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_game3_wrong2_yangyang","","nope，这是苏格兰的格子裙，kilt，不是和服，try again","","response" ,new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_game4_right1_all","","sushi 寿司","","response" ,new String[]{"", "","合音","","J"}),
           new JadeVoiceInfo("j_game188_game4_wrong1_yangyang","","no no，这是汉堡，hamburger，look closer","","response" ,new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_game4_wrong2_yangyang","","nope，这是披萨饼，pizza，try again","","response" ,new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_game5_right1_all","","cherry blossom 樱花","","response" ,new String[]{"", "","合音","","J"}),
           new JadeVoiceInfo("j_game188_game5_wrong1_yangyang","","no no，这不是樱花，try again","","response" ,new String[]{"", "","adam","","J"}),
           new JadeVoiceInfo("j_game188_game5_wrong2_yangyang","","nope，要找到樱花，look carefully","","response" ,new String[]{"", "","adam","","J"}),
    };
	}
}
