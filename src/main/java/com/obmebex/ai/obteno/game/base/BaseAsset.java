/*
 * Base asset manager that extends the RadAsset lists with shared entries: a pause button and a
 * hint spine, a pause sound, and voice entries built from the device language and the user
 * profile. filterVoiceInfos expands <name> placeholders from AppGlobals.sharedVoices and then
 * removes the placeholders. The helper methods each build a new list that the overrides merge into
 * the defaults.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoLoader;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.rad.RadAsset;

import locale.DeviceLocale;

import java.util.ArrayList;
import java.util.List;

import app.config.ScreenConfig;

public class BaseAsset extends RadAsset {

	public BaseAsset(JadeGame<?, ?> game) {
		super(game);
	}

	/**
	 * True for a name wrapped in angle brackets, such as <greeting>. It is used to remove
	 * placeholders once they have been expanded.
	 */
	private static boolean isSharedVoiceName(JadeVoiceInfo voiceInfo) {
		return voiceInfo.Name.startsWith("<") && voiceInfo.Name.endsWith(">");
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
		assetInfos.addAll(getPauseAssets());
		assetInfos.add(new JadeAssetInfo("hint", "SPINE", "/spine/hint.skel"));
		return assetInfos;
	}

	@Override
	public List<JadeEffectInfo> getEffectInfoList() {
		List<JadeEffectInfo> infos = super.getEffectInfoList();
		infos.addAll(getPauseEffects());
		return infos;
	}

	/** 利用共用资源字典展开带有<>标签的语音，并移除<>标签项 */
	@Override
	public List<JadeVoiceInfo> filterVoiceInfos(List<JadeVoiceInfo> voiceInfos) {
		// 展开共用资源字典中的语音
		List<JadeVoiceInfo> sharedVoiceInfos = new ArrayList<>();
		for (JadeVoiceInfo voiceInfo : voiceInfos) {
			// A name such as <greeting> becomes greeting through substring(1, length - 1). Outside
			// fullscreen, a missing set is skipped without an error, and its placeholder is still
			// removed below.
			if (voiceInfo.Name.startsWith("<") && voiceInfo.Name.endsWith(">")) {

				// 移除<>标签
				String sharedVoiceName = voiceInfo.Name.substring(1, voiceInfo.Name.length() - 1);
				if (AppGlobals.sharedVoices.contains(sharedVoiceName)) {
					sharedVoiceInfos.addAll(AppGlobals.sharedVoices.get(sharedVoiceName));
				} else {
					if(ScreenConfig.fullscreen) {
						throw new AppRuntimeException("Shared voice set not found, name:" + sharedVoiceName);
					}
				}
			}
		}

		// Expanded entries are appended before the removal, so any of them whose own name is
		// wrapped in angle brackets is removed as well and never expanded. The list passed in is
		// changed in place and returned.
		voiceInfos.addAll(sharedVoiceInfos);

		// 屏蔽<>标签
		voiceInfos.removeIf(BaseAsset::isSharedVoiceName);

		return voiceInfos;
	}

	/** 按照设备语言加载语音资源，并添加用户名字语音 */
	@Override
	public List<JadeVoiceInfo> getVoiceInfoListDefault() {
		List<JadeVoiceInfo> JadeVoiceInfos = super.getVoiceInfoListDefault();

		// 加载多语言语音
		JadeVoiceInfo[] voiceInfos = JadeAssetInfoLoader.loadVoiceInfos(game,
				DeviceLocale.getLocale().getLanguage());
		for (JadeVoiceInfo voiceInfo : voiceInfos) {

			// Only exported entries whose Format contains a bracketed variable contribute entries.
			if (!voiceInfo.Export) {
				continue;
			}

			if (!voiceInfo.Format.contains("[")) {
				continue;
			}

			// The pattern matches either a run with no brackets or parentheses, or a single
			// bracketed token. For an entry named greet with the Format hi[name]there, the pieces
			// are hi, [name] and there, and the plain pieces become greet_hi and greet_there with
			// empty paths.
			String[] variables = StringUtil.findAll(voiceInfo.Format, "[^(\\[\\])]+|\\[[^(\\[\\])]+\\]");
			for (String variable : variables) {

				if (variable.contains("[")) {
					continue;
				}

				JadeVoiceInfos.add(new JadeVoiceInfo(voiceInfo.Name + "_" + variable, ""));
			}
		}

		// 添加用户名字资源
		UserProfile profile = AppGlobals.userProfile.getProfile();
		// A missing profile, gender or name falls back to boy and adam, which gives the path
		// aiphonics/audio/voice/user/name/boy/adam.mp3.
		String gender = profile == null || profile.getGender() == null
				? "boy" : profile.getGender();

		String name = profile == null || profile.getName() == null
				? "adam" : profile.getName();

		JadeVoiceInfos.add(new JadeVoiceInfo("name", "aiphonics/audio/voice/user/name/" + gender + "/" + name + ".mp3"));
		// Its Format is the bracketed variable [name], which matches the key added on the line
		// above.
		JadeVoiceInfos.add(new JadeVoiceInfo("user_name", "[name]"));

		return JadeVoiceInfos;
	}

	/**
	 * 获取暂停相关资源
	 */
	protected List<JadeAssetInfo> getPauseAssets() {
		List<JadeAssetInfo> list = new ArrayList<>();
		list.add(new JadeAssetInfo("btn_pause", "SPINE", "/spine/btn_pause.skel3"));
		return list;
	}

	/**
	 *  获取暂停音效
	 */
	protected List<JadeEffectInfo> getPauseEffects() {
		// Starts from the inherited effect list rather than an empty one, then appends
		// pause_effect.
		List<JadeEffectInfo> list = super.getEffectInfoList();
		list.add(new JadeEffectInfo("pause_effect", "SOUND", "/ui/base/pause_effect.mp3", ""));
		return list;
	}

	protected List<JadeEffectInfo> getSkipEffects() {
		List<JadeEffectInfo> list = super.getEffectInfoList();
		list.add(new JadeEffectInfo("skip_effect", "SOUND", "/ui/base/skip_effect.mp3", ""));
		return list;
	}

	/**
	 *  获取星星动画资源
	 */
	public List<JadeAssetInfo> getStarVfxAssets(){
		List<JadeAssetInfo> infos=new ArrayList<>();
		infos.add(new JadeAssetInfo("vfx_star","SPINE", "/spine/vfx_star.skel3","",""));
		return infos;
	}
}
