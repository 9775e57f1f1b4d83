/*
 * Builds the chapterbreak scene's asset, effect and voice lists. Each list starts from the base
 * scene's list, then appends clones of the local AssetInfo, EffectInfo or VoiceInfo tables with
 * paths rewritten. The three resolver helpers share one rule: a value starting with "/" is kept as
 * is, otherwise BASE_PATH is prefixed, and empty values get a per-kind fallback. Fifty numbered
 * sticker images are appended after the image table.
 */
package com.obmebex.ai.obteno.game.base.chapterbreak;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.StringUtil;

import java.util.List;

/**
 * chapterbreak 场景资源加载
 */
public class BaseChapterbreakAsset extends BaseSceneAsset  {

    protected static final String BASE_PATH = "/base/chapterbreak/";

    // 贴纸数量常量
    private static final int STICKER_COUNT = 50;

    public BaseChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Uses the entry's key, not its Path, as the relative name: a key of "sticker_3" yields
     * "/base/chapterbreak/sticker_3".
     */
    private static String resolveImagePath(JadeAssetInfo info) {
        String path = info.getKey();
        // 如果路径已经是完整路径，直接返回
        if (path.startsWith("/")) {
            return path;
        }
        return BASE_PATH + path;
    }

    /**
     * An empty Path falls back to Name plus ".mp3", so Name "tap" gives
     * "/base/chapterbreak/tap.mp3"; a relative Path "a/b.mp3" gives "/base/chapterbreak/a/b.mp3".
     */
    private static String resolveEffectPath(JadeEffectInfo info) {
        if (!StringUtil.isEmpty(info.Path) && info.Path.startsWith("/")) {
            return info.Path;
        }
        return StringUtil.isEmpty(info.Path) ? BASE_PATH + info.Name + ".mp3" : BASE_PATH + info.Path;
    }

    /**
     * With no parts, the Format is returned unchanged. With one part, that part's Path replaces
     * the Format (empty or absolute kept, otherwise prefixed). With several parts, the Format
     * itself is resolved.
     */
    private static String resolveVoicePath(JadeVoiceInfo info) {
        List<JadeAssetInfo> parts = info.toAssetInfos();
        if (parts.isEmpty()) {
            return info.Format;
        }

        // 只有一个资源时使用该资源的路径
        if (parts.size() == 1) {
            String path = parts.get(0).Path;
            if (StringUtil.isEmpty(path) || path.startsWith("/")) {
                return path;
            }
            return BASE_PATH + path;
        }

        if (StringUtil.isEmpty(info.Format) || info.Format.startsWith("/")) {
            return info.Format;
        }
        return BASE_PATH + info.Format;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // New entries are appended after the base list's, so base scene assets come first.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // 修正 JadeAssetInfo 中的 path
        for (JadeAssetInfo info : new AssetInfo().data) {
            JadeAssetInfo copy = info.clone();
            copy.Path = resolveImagePath(copy);
            list.add(copy);
        }
        // 添加贴纸图片，使用常量控制数量
        for (int i = 1; i <= STICKER_COUNT; i++) {
            JadeAssetInfo sticker = new JadeAssetInfo("sticker_" + i, "IMAGE", "", "", "");
            sticker.Path = resolveImagePath(sticker);
            list.add(sticker);
        }
        return list;
    }

    @Override
    public List<AssetEntry> getExtraPreloadItems() {
         List<AssetEntry> items = super.getExtraPreloadItems();
         // Concatenation gives "aiphonics/base/chapterbreak/scene_22.png", with no slash between
         // the prefix and BASE_PATH needed since BASE_PATH starts with one.
         items.add(AssetEntryBuilder.genericEntry( "aiphonics" + BASE_PATH+"scene_22.png"));
         items.add(AssetEntryBuilder.genericEntry( "aiphonics" + BASE_PATH+"yy2.png"));
        return items;
    }

    // --------------------------------------------------------------------------------
    // Effect
    // --------------------------------------------------------------------------------
    // 修正 JadeEffectInfo 中的 path
    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();
        // Paths are set on clones, so the table entries themselves are never edited.
        for (JadeEffectInfo info : new EffectInfo().data) {
            JadeEffectInfo copy = info.clone();
            copy.Path = resolveEffectPath(copy);
            list.add(copy);
        }
        return list;
    }

    // --------------------------------------------------------------------------------
    // Voice
    // --------------------------------------------------------------------------------
    // 修正 JadeVoiceInfo 中的 path
    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        for (JadeVoiceInfo info : new VoiceInfo().data) {
            JadeVoiceInfo copy = info.clone();
            // The resolved value goes into Format, so a single-part voice ends up with its part's
            // path as its format.
            copy.Format = resolveVoicePath(copy);
            list.add(copy);
        }
        return list;
    }
}
