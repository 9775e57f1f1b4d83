/*
 * Turns an asset manifest with one entry per line into AssetEntry objects. The first line alone
 * decides the format: with no colon every line is a bare path, with one every line must read
 * type:path:size:hash.
 */
package com.obmebex.gdx.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;

import java.util.ArrayList;
import java.util.List;

import app.config.DebugFlags;

public class AssetManifestParser {

	final static String TAG = "AssetManifestParser";

	public static List<AssetEntry> parseFile(FileHandle assetListFile) {
		List<AssetEntry> assetEntryList = new ArrayList<AssetEntry>();

		// A missing file yields an empty list rather than an error.
		if(assetListFile.exists()){
			String files = assetListFile.readString();
			assetEntryList = parseText(files);
		}
		
		return assetEntryList;

	}

	/**
	 * 解析以换行符分隔的文件列表
	 * 
	 * <br/><br/>
	 * 
	 * 格式类似：
	 * <div style='margin-left:30px;line-height:1em;'>
	 * <code>path/to/file/1</code> <br/>
	 * <code>path/to/file/2</code> <br/>
	 * <code>path/to/file/3</code>
	 * </div>
	 * 
	 * 或：
	 * <div style='margin-left:30px;line-height:1em;'>
	 * <code>a:path/to/file/1:123456:abcdef</code> <br/>
	 * <code>i:path/to/file/2:223456:abcdef</code> <br/>
	 * <code>b:path/to/file/3:223456:abcdef</code> <br/>
	 * <code>d:path/to/file/4:223456:abcdef</code>
	 * </div>
	 * 
	 * <br/><br/>
	 * 
	 * @return 资源条目列表
	 */
	public static List<AssetEntry> parseText(String assetManifest) {
		List<AssetEntry> assetEntryList = new ArrayList<AssetEntry>();
		// Splitting drops trailing empty lines, but an empty manifest still gives one empty line,
		// so the old-format branch adds one entry with an empty path.
		String paths[] = assetManifest.split("\n");

		if (paths.length > 0) {
			if (!paths[0].contains(":")) { // old file list format
				for (String path : paths) {
					assetEntryList.add(new AssetEntry(path));
				}
			} else { // new format
				for (int i = 0; i < paths.length; i++) {
					String path = paths[i];
					String s[] = path.split(":");

					// Lines with other than four parts, such as a path that itself contains a
					// colon, are skipped and logged only when DebugFlags.logEnabled is set.
					if (s.length != 4) {
						if(DebugFlags.logEnabled) Gdx.app.log(TAG, ":Invalid line in assets description file, line:" + path);
						continue;
					}

					// type codes: i=1, other=2, a=3, b=4, d=5
					int type = s[0].equals("i") ? 1
							: 2;
					// Each later test overrides the earlier result, so "b:x:1:h" ends with 4 and
					// an unknown letter keeps 2.
					type = s[0].equals("b") ? 4
							: type;
					type = s[0].equals("a") ? 3 : type;
					type = s[0].equals("d") ? 5 : type;

					// A non-numeric size throws NumberFormatException, which is not caught here
					// and ends the whole parse.
					long size = Long.parseLong(s[2]);

					// Only the path is trimmed; the type letter and hash are used as written.
					assetEntryList.add(new AssetEntry(s[1].trim(), type, size, s[3]));
				}
			}
		}

		return assetEntryList;
	}
}
