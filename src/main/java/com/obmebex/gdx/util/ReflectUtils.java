package com.obmebex.gdx.util;

import java.lang.reflect.Field;

public class ReflectUtils {

	public static void copyFields(Object o1, Object o2) {
		// getFields covers public fields only, inherited ones included. A value is copied only
		// when o2 has a field with the same name and exactly the same type.
		for (Field f1 : o1.getClass().getFields()) {
			try {
				Field f2 = o2.getClass().getField(f1.getName());
				if (f2.getType() == f1.getType()) {
					f2.set(o2, f1.get(o1));
				}
			} catch (IllegalAccessException | NoSuchFieldException | IllegalArgumentException e) {
				// fields that cannot be copied are skipped
			}
		}
	}

	public static boolean classExists(String className) {
		try {
			// Any failure to load the class, including a failing static initializer, counts as
			// absent.
			Class.forName(className);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
