/*
 * Holds the extension and prefix constants, the mutable effect and spine alias directories, and
 * helpers that shape asset paths. toAssetPath normalizes a name for the device locale, sanitizes
 * it unless internal paths are in use, and in fullscreen mode rejects a name that fails
 * isValidAssetPath; both of those later steps branch on usesInternalPaths. The other helpers build
 * package roots, swap extensions and resolve ".." segments, either as strings or by walking a
 * FileHandle.
 */
package com.obmebex.gdx.jade;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.lib.gdx.core.PreloadType;

import java.util.ArrayList;
import java.util.List;

import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.config2.AppConfig;
import text.CharChecker;
import locale.DeviceLocale;
import paths.PathNormalizer;

public class AssetPaths {

	public static String EXT_JPG			= ".jpg";
	public static String EXT_JPEG			= ".jpeg";
	public static String EXT_TTF 			= ".ttf";
	public static String EXT_FNT 			= ".fnt";
	public static String EXT_FONT 			= ".font";
	public static String EXT_VERT 			= ".vert";
	public static String EXT_FRAG 			= ".frag";
	public static String EXT_ZIP 			= ".zip";
	public static String EXT_JS 			= ".js";
	
	public static String EXT_GLSL			= ".glsl";
    
    

    /**
     * The root forms "///", "//" and "/" nest inside each other, so callers must test the longest
     * first, as resolvePrefixedPath does.
     */
    public static final String PREFIX_DEVICE = "device:";
    public static final String PREFIX_DEVICE_ROOT = "///";
    
    public static final String PREFIX_APP = "app:";
    public static final String PREFIX_APP_ROOT = "//";
    
    public static final String PREFIX_MODULE = "module:"; 
    public static final String PREFIX_MODULE_ROOT = "/";
    
    public static final String PREFIX_GAME = "game:";

    public static final String PREFIX_AUDIO = "audio:";
    public static final String PREFIX_EFFECT_BRACKET = "[effect]";
    public static final String PREFIX_SPINE = "spine:";
    public static final String PREFIX_SPINE_BRACKET = "[spine]";
	public static final String PREFIX_VOICE = "voice:";
	public static final String PREFIX_INSTRUCTION = "[instruction]";

    public static String toAssetPath (String filename) {
        filename = normalizeAssetPath(filename);

        filename = toPlatformPath(filename);

        // Validation runs after sanitizing, so it checks the final name, and it runs only while
        // ScreenConfig.fullscreen is set.
        if (ScreenConfig.fullscreen && !isValidAssetPath(filename)) {
            throw new AppRuntimeException(filename + " is not a valid asset path");
        }

        return filename;
    }

    public static String toPlatformPath (String filename) {
        // Internal reads keep the normalized name as it is; every other case passes through
        // CharChecker.sanitize.
        if (usesInternalPaths()) {
            return filename;
        }

        return CharChecker.sanitize(filename);
    }

    public static String buildPackagePath (String assetRoot, String projectName) {
        // Dots in the project name become folders: ("assets", "com.x.game") gives
        // "assets/com/x/game/".
        return withTrailingSlash(assetRoot) + projectName.replace('.', '/') + '/';
    }

    public static String withTrailingSlash (String path) {
        // An empty root stays empty instead of becoming "/", which would make the joined path
        // absolute.
        if (!path.equals("")) {
            return path + '/';
        } else {
            return "";
        }
    }

    public static boolean isInPackage (String packageName, String input) {
        // Paths under the module folder, core/ or shared/ count as already placed, so
        // resolvePrefixedPath adds no project root to them.
        return input.startsWith(packageName + '/') || input.startsWith("core/") || input.startsWith("shared/");
    }

    private static boolean usesInternalPaths () {
        // Because && binds tighter than ||, this is true for a desktop build with internal
        // preload, or whenever GameDialogs.transitioning is set on any platform.
        return Gdx.app.getType() == Application.ApplicationType.Desktop && AppConfig.preloadType == PreloadType.Internal ||
            GameDialogs.transitioning;
    }

    public static boolean isValidAssetPath (String filename) {
        // Only names on desktop are checked; every other platform accepts any name.
        if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
            return true;
        }

        if (usesInternalPaths()) {
            // Internal paths may also hold Unicode letters (\p{L}). Otherwise only lowercase
            // ASCII, digits and _ . / { } # + - ( ) , pass, so "UI/a.png" fails. An empty name
            // matches either pattern.
            return filename.matches("^[a-z0-9_./{}#+\\-(),\\p{L}]*$");
        }

        return filename.matches("^[a-z0-9_./{}#+\\-(),]*$");
    }

    private static String normalizeAssetPath (String filename) {
        return PathNormalizer.normalize(filename, DeviceLocale.getLocale());
    }

    public static String replaceExtension (String filename, String ext) {
        // Cuts at the last dot, and ext carries its own dot: ("a/b.png", ".jpg") gives "a/b.jpg",
        // and "a/b" also gives "a/b.jpg".
        int dotIndex = filename.lastIndexOf('.');
        if (dotIndex == -1) {
            return filename + ext;
        } else {
            return filename.substring(0, dotIndex) + ext;
        }
    }

    public static FileHandle resolveHandle (FileHandle root, String path) {
        // A ".." segment moves to the parent handle and any other segment moves to a child, so
        // "a/../b" from root reaches root/b. Paths without ".." take a single child call.
        if (path.contains("..")) {
            String[] dirnames = path.split("/");
            for (String dirname : dirnames) {
                if (dirname.equals("..")) {
                    root = root.parent();
                } else {
                    root = root.child(dirname);
                }
            }
            return root;
        } else {
            return root.child(path);
        }
    }

    public static String resolveParentSegments (String path) {
        // Each ".." drops the last kept segment, so "a/b/../c" becomes "a/c"; paths without ".."
        // are returned unchanged.
        if (path.contains("..")) {
            String[] segments = path.split("/");
            List<String> outputSegments = new ArrayList<String>();

            for (String segment : segments) {
                if (segment.equals("..")) {
                    outputSegments.remove(outputSegments.size() - 1);
                } else {
                    outputSegments.add(segment);
                }
            }

            StringBuilder resolved = new StringBuilder();
            for (int i = 0; i < outputSegments.size(); ++i) {
                if (i > 0) {
                    resolved.append("/");
                }
                resolved.append(outputSegments.get(i));
            }
            return resolved.toString();
        }

        return path;
    }

    /**
     * set dir of effect audio file, will replace prefix "audio:" and "[effect]" with this dir ex:
     * /sound will replace "audio:car/car_wheel.mp3" with "/sound/car/car_wheel.mp3"
     * 
     * @param dir do not end with "/"
     */
    public static String effectDir = "/effect";

    /**
     * resolvePrefixedPath reads this value on each call, so a change affects only later
     * resolutions. The colon alias adds its own slash and the bracket alias does not.
     */
    public static void setEffectDir (String dir) {
        effectDir = dir;
    }

    /**
     * set dir of spine file, will replace prefix "spine:" and "[spine]" with this dir ex: /spine
     * will replace "spine:car/car_wheel.skel" with "/spine/car/car_wheel.skel"
     * 
     * @param dir do not end with "/"
     */
    public static String spineDir = "/spine";

    /**
     * Follows the same rules as setEffectDir, for the spine aliases.
     */
    public static void setSpineDir (String dir) {
        spineDir = dir;
    }

    public static String EXT_LABEL = ".label";

    public static String EXT_MP3 = ".mp3";

    public static String EXT_OGG = ".ogg";

    public static String EXT_WAV = ".wav";

    public static String EXT_TXT = ".txt";

    public static String EXT_ATLAS = ".atlas";

    public static String EXT_SKEL = ".skel";

    public static String EXT_SKEL3 = ".skel3";

    public static String EXT_JSON = ".json";

    public static String EXT_XML = ".xml";

    public static String EXT_PNG = ".png";

}
