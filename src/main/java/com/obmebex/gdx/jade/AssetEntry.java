/*
 * Describes one asset by a normalized path, a type, a timestamp and a name. Its text form joins
 * type code, path, name and timestamp, and equality is built on that text, while sorting uses the
 * path alone.
 */
package com.obmebex.gdx.jade;

public class AssetEntry implements Comparable<AssetEntry> {
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_TEXT = 2;
	public static final int TYPE_ATLAS = 3;
	public static final int TYPE_BINARY = 4;
	public static final int TYPE_OTHER = 5;

	public String path;
	public int type;
	public long timestamp;
	public String name;

	public AssetEntry(String path, int type, long timestamp, String name) {
		// Backslashes become slashes and one leading slash is cut, so \img\a.png is stored as
		// img/a.png.
		String p = path.replace('\\', '/');
		this.path = p.startsWith("/") ? p.substring(1) : p;
		this.type = type;
		this.timestamp = timestamp;
		this.name = name;
	}

	public AssetEntry(String path, int type) {
		// The name comes from the path as given, before normalizing, and the timestamp is fixed at
		// 1.
		this(path, type, 1, MimeTypes.getMimeType(path));
	}

	public AssetEntry(String path) {
		this(path, detectType(path), 1, MimeTypes.getMimeType(path));
	}

	private static int detectType(String path) {
		// Matching is by case-sensitive suffix; anything unmatched, even a path with no extension,
		// counts as binary.
		if (path.endsWith(AssetPaths.EXT_PNG) || path.endsWith(AssetPaths.EXT_JPG)
				|| path.endsWith(AssetPaths.EXT_JPEG)) {
			return TYPE_IMAGE;
		} else if (path.endsWith(AssetPaths.EXT_MP3) || path.endsWith(AssetPaths.EXT_OGG)
				|| path.endsWith(AssetPaths.EXT_WAV)) {
			return TYPE_ATLAS;
		} else if (path.endsWith(AssetPaths.EXT_TXT) || path.endsWith(AssetPaths.EXT_ATLAS)
				|| path.endsWith(AssetPaths.EXT_JSON) || path.endsWith(AssetPaths.EXT_JS)
				|| path.endsWith(AssetPaths.EXT_FNT) || path.endsWith(AssetPaths.EXT_GLSL)
				|| path.endsWith(AssetPaths.EXT_XML) || path.endsWith(AssetPaths.EXT_LABEL)) {
			return TYPE_TEXT;
		} else {
			return TYPE_BINARY;
		}
	}

	public String getTypeCode() {
		// Any type outside 1 to 3, such as TYPE_OTHER, gives b, the same code as TYPE_BINARY.
		if (type == TYPE_IMAGE)
			return "i";
		else if (type == TYPE_TEXT)
			return "t";
		else if (type == TYPE_ATLAS)
			return "a";
		else
			return "b";
	}

	@Override
	public int compareTo(AssetEntry o) {
		// Only paths are compared, so entries with one path but different names sort as equal
		// while equals says otherwise.
		return this.path.compareTo(o.path);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AssetEntry))
			return false;

		// TYPE_BINARY and TYPE_OTHER entries with the same path, name and timestamp are equal,
		// since both give code b.
		return this.toString().equals(obj.toString());
	}

	@Override
	public String toString() {
		return getTypeCode() + ":" + path + ":" + name + ":" + timestamp;
	}
}
