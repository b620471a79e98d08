package com.obvivex.video.util.lib;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper {
	/**
	 * Copies into the matching fields of clazz the string value of each JSON key that has the
	 * same name as a declared field, including private ones. A field is left unchanged when its
	 * key is missing or it cannot hold a String.
	 */
	private static Object fillFields(Object target, Class<?> clazz, JSONObject json)
	{
		Field[] arrayOfField = clazz.getDeclaredFields();

		for (int i = 0; ; i++)
		{
			if (i >= arrayOfField.length)
				return target;
			Field field = arrayOfField[i];
			field.setAccessible(true);

			try
			{
				field.set(target, json.getString(arrayOfField[i].getName()));
			}
			catch (Exception e)
			{
				// missing key or non-String field: leave the field unchanged
			}
		}
	}

	public static Object fromJson(Class<?> clazz, String jsonstring)
			throws IllegalAccessException, InstantiationException, JSONException
	{
		return fromJson(clazz, new JSONObject(jsonstring));
	}

	public static Object fromJson(Class<?> clazz, JSONObject json)
			throws IllegalAccessException, InstantiationException
	{
		// Fills only the class's own fields and those of its direct superclass, so fields of any
		// further ancestor are never set. The class needs an accessible no-argument constructor.
		return fillFields(fillFields(clazz.newInstance(), clazz, json), clazz.getSuperclass(), json);
	}
}
