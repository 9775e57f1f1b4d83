/*
 * Accumulates per-game play time for the current day in a map keyed by package name, and keeps
 * each day's map in Plugins.sharedStore under its yyyyMMdd day string. The constructor records
 * today's key and starts a thread that loads today's stored map or makes an empty one; until that
 * thread sets usages, addElapsed ignores its input. When addElapsed sees that the day has changed,
 * it saves a Kryo deep copy of the finished day's map and starts a fresh one. Every save writes on
 * its own thread.
 */
package com.obmebex.gdx.usage;

import com.esotericsoftware.kryo.Kryo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Track usages for different games
 */
public class UsageTracker {
	public static final String DATA_KEY = "GameUsageData";
	/**
	 * Day key that the map in usages belongs to; addElapsed compares it with today's key on each
	 * call to detect the change of day.
	 */
	private String currentDay;
	private Map<String, FloatObject> usages;
	private static UsageTracker instance;

	private static String formatToday() {
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		return sd.format(System.currentTimeMillis());
	}

	private static String formatDate(Date date) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		return sd.format(date);
	}

	public static UsageTracker getInstance() {
		if (instance == null) {
			instance = new UsageTracker();
		}
		return instance;
	}

	public UsageTracker() {
		currentDay = formatToday();
		loadUsages();
	}

	@SuppressWarnings("unchecked")
	private void loadUsages() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (Plugins.sharedStore.containsKey(formatToday())) {
					usages = Plugins.sharedStore.get(formatToday(), HashMap.class);
				}
				if (usages == null) {
					usages = new HashMap<String, FloatObject>();
				}
			}
		}).start();
	}

	@SuppressWarnings("unchecked")
	public synchronized void addElapsed(JadeGame game, float elapsed) {
		if (usages == null) {
			return;
		}
		if (currentDay != null && !currentDay.equals(formatToday())) {
			// The old map is copied before it goes to the saving thread, so the data written is
			// not affected by later changes.
			saveUsages(currentDay, new Kryo().copy(usages));
			currentDay = formatToday();
			usages = new HashMap<String, FloatObject>();
		}
		String pkgname = game.getPackageName();
		if (!usages.containsKey(pkgname)) {//if it does not exists
			usages.put(pkgname, new FloatObject());
		}else if (((Map) usages).get(pkgname) instanceof Float){
			// stored data may still hold plain Float values
			usages.put(pkgname, new FloatObject(((Float) ((Map) usages).get(pkgname)).floatValue()));
		}
		usages.get(pkgname).value += elapsed;
		usages.put(pkgname, usages.get(pkgname));
	}

	/**
	 * Returns the usages recorded for the given day.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, FloatObject> getUsagesForDate(Date date) {
		String day = formatDate(date);
		// Today's map is returned live, not copied, and is null while the initial load is still
		// running.
		if (day.equals(formatToday())) {
			return usages;
		}
		Map<String, FloatObject> dayUsages = new HashMap<String, FloatObject>();
		if (Plugins.sharedStore.containsKey(day)) {
			dayUsages = (Map<String, FloatObject>) Plugins.sharedStore.get(day, HashMap.class);
		}
		return dayUsages != null ? dayUsages : new HashMap<String, FloatObject>();
	}

	public synchronized void save() {
		saveUsages(formatToday(), new Kryo().copy(usages));
	}

	public void saveUsages(final String day, final Map<String, FloatObject> data) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (data != null){
					Plugins.sharedStore.put(day, data);
				}
			}
		}).start();
	}

}
