/*
 * Turns an asset type name and a path into the list of AssetEntry records naming every file to
 * load for that asset, each with a path, two numeric codes and a MIME type. entriesForType cuts
 * off any sub-path after a .txt or .atlas container and then hands the path to one builder per
 * kind. The atlas, image and spine builders share pngSiblingEntries to list page images. A
 * rejected extension is reported through ExceptionHandler and gives an empty list or a null entry.
 * distinctByPath and removeIgnoredEntries filter lists built here; removeIgnoredEntries checks
 * them against the launcher's shared asset manager.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AssetEntryBuilder {

    /**
     * 根据加载类型和路径构建资产
     */
    public static List<AssetEntry> entriesForType(String path, String type) {

        // Keeps the path up to and including the container extension, using indexOf plus the
        // length of ".txt". For "ui/pack.txt/button" this gives "ui/pack.txt", so every builder
        // below sees a path that ends in the file's own extension.
        if (path.contains(".txt/")) {
            path = path.substring(0, path.indexOf(".txt/") + 4);
        } else if (path.contains(".atlas/")) {
            // The same cut for atlases, where 6 is the length of ".atlas": "ui/pack.atlas/hero"
            // becomes "ui/pack.atlas".
            path = path.substring(0, path.indexOf(".atlas/") + 6);
        }

        // Switching on a String calls type.hashCode(), so a null type throws NullPointerException
        // before the default branch can report it.
        switch (type) {
            // Alias, value and position types name no file, so they add nothing to load.
            case "ALIAS":
                return new ArrayList<>();
            case "SOUND":
            case "MUSIC":
                return audioEntries(path);
            case "IMAGE":
                return imageEntries(path);
            case "ATLAS":
            case "LIST":
            case "BUTTON":
                return atlasEntries(path);
            case "BITMAP":
                return bitmapFontEntries(path);
            case "FILE":
                // Arrays.asList gives a fixed-size list with one element, and that element is null
                // when the single-entry builder rejects the extension.
                return Arrays.asList(genericEntry(path));
            case "TABLE":
            case "DOCUMENT":
                return Arrays.asList(documentEntry(path));
            case "VALUE":
            case "POSITION":
                return new ArrayList<>();
            case "FONT":
                return Arrays.asList(trueTypeFontEntry(path));
            case "PARTICLE":
                return Arrays.asList(particleEntry(path));
            case "SHADER":
                return shaderEntries(path);
            case "ANIMATION":
                return atlasEntries(path);
            case "SPINE":
                return spineEntries(path);
            default:
                // An unknown type is reported rather than thrown, and loading goes on with no
                // entries for this asset.
                ExceptionHandler.reportException(new AppRuntimeException("Invalid asset type, type:" + type));
                return new ArrayList<>();
        }

    }

    /**
     * txt/atlas对应的加载资产
     */
    public static List<AssetEntry> atlasEntries(String path) {
        List<AssetEntry> result = new ArrayList<>();
        // Accepts only the two atlas description formats. The description comes first, followed by
        // one png entry for each page that pngSiblingEntries finds.
        if (path.endsWith(".txt") || path.endsWith(".atlas")) {
            result.add(new AssetEntry(path, 2, 1, "text/plain"));
            result.addAll(pngSiblingEntries(path));
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for atlas, path:" + path));
        }
        return result;
    }

    public static List<AssetEntry> audioEntries(String path) {
        List<AssetEntry> result = new ArrayList<>();
        if (path.endsWith(AssetPaths.EXT_MP3)) {
            result.add(new AssetEntry(path, 3, 1, "audio/mpeg"));
        } else if (path.endsWith(AssetPaths.EXT_OGG)) {
            result.add(new AssetEntry(path, 3, 1, "audio/ogg"));
        } else if (path.endsWith(AssetPaths.EXT_WAV)) {
            result.add(new AssetEntry(path, 3, 1, "audio/wav"));
        } else if (path.endsWith(AssetPaths.EXT_LABEL)) {
            // A label file is loaded together with an MP3 of the same name, made by swapping the
            // extension; labels are paired with no other audio format.
            result.add(new AssetEntry(path, 2, 1, "text/plain"));
            result.add(new AssetEntry(AssetPaths.replaceExtension(path, AssetPaths.EXT_MP3), 3, 1, "audio/mpeg"));
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for audio, path:" + path));
        }
        return result;
    }

    public static AssetEntry genericEntry(String path) {
        return new AssetEntry(path, 4, 1, "application/unknown");
    }

    public static List<AssetEntry> bitmapFontEntries(String path) {
        List<AssetEntry> result = new ArrayList<AssetEntry>();
        if (path.endsWith(AssetPaths.EXT_FNT)) {
            // Takes the base name without its extension: "fonts/title.fnt" gives "fonts/title", so
            // the page image is expected at "fonts/title.png".
            String simpleName = path.substring(0, path.lastIndexOf("."));
            result.add(new AssetEntry(path, 2, 1, "application/unknown"));
            result.add(new AssetEntry(simpleName + ".png", 1, 1, "image/png"));
        } else if (path.endsWith(AssetPaths.EXT_FONT)) {
            // Files with the other bitmap-font extension get no png companion.
            result.add(new AssetEntry(path, 2, 1, "application/unknown"));
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for bitmap font, path:" + path));
        }
        return result;
    }

    /**
     * Keeps the first entry seen for each path and preserves their order, with the HashSet making
     * each check constant time. For paths [a.png, b.txt, a.png] the result holds the first a.png
     * and then b.txt. A later entry with the same path is dropped even when its codes or MIME type
     * differ.
     */
    public static List<AssetEntry> distinctByPath(List<AssetEntry> entries) {
        List<AssetEntry> result = new ArrayList<AssetEntry>();
        Set<String> paths = new HashSet<String>();

        for (AssetEntry entry : entries) {
            if (!paths.contains(entry.path)) {
                result.add(entry);
                paths.add(entry.path);
            }
        }

        return result;
    }

    public static List<AssetEntry> imageEntries(String path) {
        List<AssetEntry> result = new ArrayList<AssetEntry>();
        // A plain image becomes one texture entry, while an atlas given as an image expands into
        // its description plus its page pngs.
        if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            result.add(textureEntry(path));
        } else if (path.endsWith(".txt") || path.endsWith(".atlas")) {
            result.addAll(atlasEntries(path));
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for image, path:" + path));
        }
        return result;
    }

    public static List<AssetEntry> spineEntries(String path) {

        List<AssetEntry> result = new ArrayList<AssetEntry>();
        // Binary and JSON skeletons are both accepted, and in either case the atlas is looked up
        // under the skeleton's base name.
        if (path.endsWith(AssetPaths.EXT_SKEL) || path.endsWith(AssetPaths.EXT_SKEL3) || path.endsWith(AssetPaths.EXT_JSON)) {
            // Skeleton
            if (path.endsWith(AssetPaths.EXT_SKEL) || path.endsWith(AssetPaths.EXT_SKEL3)) {
                result.add(new AssetEntry(path, 4, 1, "application/unknown"));
            } else {
                result.add(new AssetEntry(path, 2, 1, "text/plain"));
            }
            // Atlas
            String atlasPath = AssetPaths.replaceExtension(path, AssetPaths.EXT_ATLAS);
            // The atlas path comes from swapping the skeleton's extension for the atlas extension.
            // Its page pngs are then derived from that atlas path, not from the skeleton path.
            result.add(new AssetEntry(atlasPath, 2, 1, "text/plain"));
            // png
            result.addAll(pngSiblingEntries(atlasPath));
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for spine, path:" + path));
        }
        return result;
    }

    public static AssetEntry documentEntry(String path) {
        AssetEntry entry = null;

        // Returns null when no branch matches, so a caller that wraps this in a list gets a null
        // element for an unsupported extension.
        if (path.endsWith(AssetPaths.EXT_TXT)) {
            entry = new AssetEntry(path, 2, 1, "text/plain");
        } else if (path.endsWith(AssetPaths.EXT_JSON)) {
            entry = new AssetEntry(path, 2, 1, "application/json");
        } else if (path.endsWith(AssetPaths.EXT_XML)) {
            entry = new AssetEntry(path, 2, 1, "application/xml");
        } else if (path.endsWith(AssetPaths.EXT_LABEL)) {
            entry = new AssetEntry(path, 2, 1, "application/label");
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for document, path:" + path));
        }

        return entry;
    }

    public static AssetEntry trueTypeFontEntry(String path) {
        AssetEntry entry = null;
        // Only a .ttf suffix is accepted; any other path is reported and null is returned.
        if (path.endsWith(".ttf")) {
            entry = new AssetEntry(path, 4, 1, "application/unknown");
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for true type font, path:" + path));
        }
        return entry;
    }

    public static AssetEntry particleEntry(String path) {
        AssetEntry entry = null;
        // Only a .pe suffix is accepted; any other path is reported and null is returned.
        if (path.endsWith(".pe")) {
            entry = new AssetEntry(path, 4, 1, "application/unknown");
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for particle effect, path:" + path));
        }
        return entry;
    }

    public static List<AssetEntry> shaderEntries(String path) {
        List<AssetEntry> result = new ArrayList<AssetEntry>();
        // A vertex shader path also adds the fragment shader with the same base name, cut at the
        // last dot. A fragment path on its own adds only itself.
        if (path.endsWith(AssetPaths.EXT_VERT)) {
            // vert
            result.add(new AssetEntry(path, 2, 1, "text/plain"));
            // frag
            String simpleName = path.substring(0, path.lastIndexOf("."));
            result.add(new AssetEntry(simpleName + AssetPaths.EXT_FRAG, 2, 1, "text/plain"));
        } else if (path.endsWith(AssetPaths.EXT_FRAG)) {
            result.add(new AssetEntry(path, 2, 1, "text/plain"));
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for shader, path:" + path));
        }
        return result;
    }

    public static AssetEntry textureEntry(String path) {
        AssetEntry entry = null;
        // The MIME type follows the extension, and .jpg and .jpeg both map to image/jpeg.
        if (path.endsWith(".png")) {
            entry = new AssetEntry(path, 1, 1, "image/png");
        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            entry = new AssetEntry(path, 1, 1, "image/jpeg");
        } else {
            ExceptionHandler.reportException(new AppRuntimeException("Invalid extension for texture, path:" + path));
        }
        return entry;
    }

    /**
     * Removes in place through the iterator and returns the same list, so the list passed in must
     * support removal. An entry is ignored when the launcher's shared asset manager has its path
     * queued, since a game's manager then loads it from that parent.
     */
    public static List<AssetEntry> removeIgnoredEntries(List<AssetEntry> entries) {

        Iterator<AssetEntry> iter = entries.iterator();
        while (iter.hasNext()) {
            AssetEntry entry = iter.next();
            // Asks the launcher's asset manager once per entry. Removal goes through the iterator,
            // so the loop does not hit a ConcurrentModificationException.
            if (Plugins.gameLauncher.getAssets().isQueued(entry.path)) {
                iter.remove();
            }
        }

        return entries;
    }

    /** 图集对应的png文件，括号内每个字符为一个后缀，"_" 表示无后缀 */
    private static List<AssetEntry> pngSiblingEntries(String path) {
        // A parenthesised group before the extension lists page suffixes. For "ui/hero(_23).atlas"
        // the base is "ui/hero" and the suffixes are "_23", giving ui/hero.png, ui/hero2.png and
        // ui/hero3.png. The group is found with the last "(" and the last ")", so any text after
        // ")", such as the extension, is dropped.
        List<AssetEntry> results = new ArrayList<AssetEntry>();
        String baseName = "";
        if (path.contains("(") && path.contains(")")) {
            baseName = path.substring(0, path.lastIndexOf("("));
            String suffixes = path.substring(path.lastIndexOf("(") + 1, path.lastIndexOf(")"));

            for (int i = 0; i < suffixes.length(); i++) {
                String suffix = suffixes.substring(i, i+1);
                if(suffix.equals("_")) {
                    suffix = "";
                }
                String pngPath = baseName + suffix + ".png";
                results.add(new AssetEntry(pngPath, 1, 1, "image/png"));
            }
        } else {
            // Without a group there is a single page that shares the description's name:
            // "ui/hero.atlas" gives "ui/hero.png".
            baseName = path.substring(0, path.lastIndexOf("."));
            results.add(new AssetEntry(baseName + ".png", 1, 1, "image/png"));
        }

        return results;
    }

}
