/*
 * Reads and writes objects as JSON, using a fresh ModifiedJson for each call that ignores unknown
 * fields. Decoded or encoded objects pass through JsonSafetyChecker.validateSerializable.
 */
package com.obmebex.gdx.plugin.base;

import app.config.ScreenConfig;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ModifiedJson;
import com.obmebex.gdx.json.JsonSafetyChecker;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.IObjectStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Json序列化和反序列化插件
 */
public class GdxJsonPlugin implements IObjectStore {
	static final String TAG = "BaseJsonPlugin";

	private static Json createJson() {
		Json json = new ModifiedJson();
		json.setIgnoreUnknownFields(true);
		return json;
	}

	@Override
	public <T> List<T> getList(Class<T> type, String json) {
		List<T> result = new ArrayList<>();
		try {
			Json js = createJson();
			JsonReader reader = new JsonReader();
			JsonValue value = reader.parse(json);
			// Any failure is reported and the list built so far is returned, so a bad element
			// leaves the earlier ones in place.
			for (int i = 0; i < value.size; ++i) {
				result.add(js.readValue(type, value.get(i)));
			}
			JsonSafetyChecker.validateSerializable(result);
		} catch (Exception e) {
			ExceptionHandler.reportException(e);
		}
		return result;
	}

	@Override
	public <T> T getObject(Class<T> type, String json) {
		// A String target returns the raw text without parsing.
		if (type.getName().equals("java.lang.String")) {
			return (T) json;
		}
		try {
			T result = createJson().fromJson(type, json);
			JsonSafetyChecker.validateSerializable(result);
			return result;
		} catch (Exception e) {
			// In fullscreen mode errors are rethrown; otherwise they are reported and null is
			// returned.
			if (ScreenConfig.fullscreen) {
				throw e;
			}
			ExceptionHandler.reportException(TAG, e);
			return null;
		}
	}

	@Override
	public <T> String serialize(T object) {
		if (object == null) {
			return null;
		}
		// Strings go out as they are, without JSON quoting.
		if (object instanceof String) {
			return (String) object;
		}

		JsonSafetyChecker.validateSerializable(object);
		return createJson().toJson(object);
	}

}
