package com.obmebex.gdx.json;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Simple wrapper around common libGDX JSON tasks.
 */
public class JsonTextUtils {

	public static final String TAG = "GdxJsonParser";

	/**
	 * Joins the lines of a JSON string, inserting a comma after each inner
	 * line unless the next line starts with '}'.
	 * 
	 * @param json
	 *            String in JSON format
	 * @return joined string, or null if json is null
	 */
	public static String normalizeJson (String json) {
		if (json == null) {
			return null;
		}

		String[] lines = json.split("\\n");
		StringBuilder result = new StringBuilder();

		result.append(lines[0]);

		for (int i = 1; i < lines.length - 1; i++) {
			char nextChar = lines[i + 1].isEmpty() ? ' ' : lines[i + 1].charAt(0);
			result.append(lines[i]);
			if (nextChar != '}') {
				result.append(",");
			}
		}

		if (lines.length > 1) {
			result.append(lines[lines.length - 1]);
		}

		return result.toString();
	}

	/**
	 * Returns a JsonValue tree from parsed JSON string.
	 * 
	 * @param json
	 *            String in a valid JSON format
	 * @return JsonValue tree, where each value represents a node in JSON node
	 *         tree
	 */
	public static JsonValue parseJson (String json) {
		// null or empty input yields a JsonValue holding an empty string instead of a parse.
		if (json == null || json.equals("")) {
			return new JsonValue("");
		}

		return new JsonReader().parse(json);
	}

	/**
	 * Returns a JsonValue tree from a parsed JSON file.
	 * 
	 * @param jsonFile
	 *            Handle of the JSON file
	 * @return JsonValue tree of the JSON file
	 */
	public static JsonValue parseJsonFile (FileHandle jsonFile) {
		return parseJson(jsonFile.readString());
	}

}
