package com.obmebex.gdx.util;

import java.lang.reflect.Field;

public class ReflectUtils {

	public static void copyFields(Object source, Object target) {
		// getFields covers public fields only, inherited ones included. A value is copied only
		// when target has a field with the same name and exactly the same type.
		for (Field sourceField : source.getClass().getFields()) {
			try {
				Field targetField = target.getClass().getField(sourceField.getName());
				if (targetField.getType() == sourceField.getType()) {
					targetField.set(target, sourceField.get(source));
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
