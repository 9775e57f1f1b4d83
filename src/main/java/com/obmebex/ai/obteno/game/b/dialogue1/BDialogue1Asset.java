/*
 * Builds the resource lists for the dialogue1 game. The preload list adds both scene skeletons and
 * the recordings of five words to the base class list. The scene asset list is rebuilt on each
 * call from the profile held in AppGlobals, and its main spine depends on the user's gender. Image
 * entries cover both genders, so only the skeleton choice varies between users.
 */
package com.obmebex.ai.obteno.game.b.dialogue1;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.b.base.BDialogueAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class BDialogue1Asset extends BDialogueAsset {

	public BDialogue1Asset(JadeGame<?,?> game) {
		super(game);
	}
	
	@Override
	public List<AssetEntry> getExtraPreloadItems() {
		// The entries below are appended after the base entries, so the addAll calls need the
		// returned list to accept additions.
		List<AssetEntry> preloadItems = super.getExtraPreloadItems();
		// Both gender scenes are preloaded whatever the profile says, unlike getSceneAssetInfos,
		// which registers only one.
		preloadItems.addAll(AssetEntryBuilder.spineEntries("aiphonics/b/dialogue1/scene_boy.skel3"));
		preloadItems.addAll(AssetEntryBuilder.spineEntries("aiphonics/b/dialogue1/scene_girl.skel3"));
		List<String> words = ListHelper.toList("my", "name", "is", "bella", "ben");
		// Each word makes two audioEntries calls. For example, "my" gives dialogue/my.mp3 and
		// dialogue/my_en.mp3, so the five words give ten calls.
		for (String audio:words){
			preloadItems.addAll(AssetEntryBuilder.audioEntries("aiphonics/audio/voice/dialogue/"+audio+".mp3"));
			preloadItems.addAll(AssetEntryBuilder.audioEntries("aiphonics/audio/voice/dialogue/"+audio+"_en.mp3"));
		}
		return preloadItems;
	}
	
	/**
	 *@return: 场景资源。
	 */
	@Override
	protected List<JadeAssetInfo> getSceneAssetInfos() {
		List<JadeAssetInfo> infos = new ArrayList<>();
		UserProfile userProfile = AppGlobals.userProfile.getProfile();
		String gender = "";
		// A missing profile or a null gender falls back to boy. Any other gender string is used as
		// it is, so girl gives scene_girl.skel3.
		if (userProfile != null && userProfile.getGender() != null) {
			gender = userProfile.getGender();
		} else {
			gender = "boy";
		}
		// The chosen skeleton is registered under the plain key scene, not scene_boy or scene_girl
		// as in AssetInfo.
		infos.add(new JadeAssetInfo("scene", "SPINE", "scene_"+gender+".skel3", "600c", "400c"));
		infos.add(new JadeAssetInfo("chicken", "SPINE", "chicken.skel3", "600c", "400c"));
		infos.add(new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"));
		infos.add(new JadeAssetInfo("dialogue_chinese", "IMAGE", "", "", ""));
		infos.add(new JadeAssetInfo("dialogue_english", "IMAGE", "", "", ""));
		// Dialogue images for both genders are added whichever scene was chosen above.
		infos.add(new JadeAssetInfo("dialogue_chinese_boy", "IMAGE", "", "", ""));
		infos.add(new JadeAssetInfo("dialogue_english_boy", "IMAGE", "", "", ""));
		infos.add(new JadeAssetInfo("dialogue_chinese_girl", "IMAGE", "", "", ""));
		infos.add(new JadeAssetInfo("dialogue_english_girl", "IMAGE", "", "", ""));
		infos.add(new JadeAssetInfo("chicken_sentence", "IMAGE", "", "", ""));
		return infos;
	}
}
