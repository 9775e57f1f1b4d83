/*
 * Counts seconds per page for the current day. The constructor loads today's map on a background
 * thread, and until it arrives usage is null and recordUsage drops the time. Saves run on new
 * threads with a Kryo copy of the map, so later additions do not change what is written.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.tween.target.FloatObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps per-page seconds for one day in memory and persists them in Plugins.sharedStore under a yyyyMMdd
 * key.
 */
public class UsageTracker implements UsageStore {

	public static final String TAG = "DefaultUsagePlugin";

	private Map<String, FloatObject> usage;

	private String dateKey = formatToday();

	public UsageTracker() {
		loadUsageAsync();
	}

	private static String formatToday() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		return formatter.format(System.currentTimeMillis());
	}

	private static String formatDate(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		return formatter.format(date);
	}

	private void loadUsageAsync() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				if (Plugins.sharedStore.containsKey(formatToday())) {
					// Stored values may come back as plain Float entries, which recordUsage
					// converts when that page is next recorded.
					usage = Plugins.sharedStore.get(formatToday(), HashMap.class);
				}

				if (usage == null) {
					usage = new HashMap<>();
				}
			}
		}).start();
	}

	/**
	 * 在新线程中保存数据
	 * 
	 * @param key 日期键
	 * @param usage 各页停留时间
	 */
	private void saveUsageAsync(final String key, final Map<String, FloatObject> usage) {

		new Thread(new Runnable() {

			@Override
			public void run() {

				if (usage != null) {
					Plugins.sharedStore.put(key, usage);
				}
			}
		}).start();
	}

	@Override
	public synchronized void recordUsage(String page, float second) {
		if (usage != null) {
			// 日期变化后，另开线程保存之前日期的数据
			if (dateKey != null && !dateKey.equals(formatToday())) {
				// On the first call after the date changes, the previous day's map is saved under
				// its old key and counting restarts from an empty map.
				saveUsageAsync(dateKey, new com.esotericsoftware.kryo.Kryo().copy(usage));
				dateKey = formatToday();
				usage = new HashMap<>();
			}

			// 值为Float时转换为FloatObject
			if (!usage.containsKey(page)) {
				usage.put(page, new FloatObject());
			} else if (((Map) usage).get(page) instanceof Float) {
				// A Float read back from the store is replaced by a FloatObject of the same value,
				// so the += below works.
				usage.put(page, new FloatObject(((Float) ((Map) usage).get(page)).floatValue()));
			}

			usage.get(page).value += second;

			usage.put(page, usage.get(page));
		}
	}

	@Override
	public synchronized void saveUsage() {
		saveUsageAsync(formatToday(), new com.esotericsoftware.kryo.Kryo().copy(usage));
	}

	@Override
	public Map<String, FloatObject> getUsageByDate(Date day) {
		String date = formatDate(day);
		if (date.equals(formatToday())) {
			// For today this returns the live map, which is null until the load finishes and keeps
			// changing as usage is recorded.
			return usage;
		} else {
			Map<String, FloatObject> usageInfo = new HashMap<String, FloatObject>();
			if (Plugins.sharedStore.containsKey(date)) {
				usageInfo = Plugins.sharedStore.get(date, HashMap.class);
			}
			// Past days are read from the store, with an empty map when the key is missing or
			// holds null.
			return usageInfo == null ? new HashMap<String, FloatObject>() : usageInfo;
		}
	}
}
