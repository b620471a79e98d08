package com.obvivex.video.util.lib;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper {
	/**
	 * Copies into the matching fields of paramClass the string value of each JSON key that has the
	 * same name as a declared field, including private ones. A field is left unchanged when its
	 * key is missing or it cannot hold a String.
	 */
	private static Object fillFields(Object paramObject, Class<?> paramClass, JSONObject paramJSONObject)
	{
		Field[] arrayOfField = paramClass.getDeclaredFields();

		for (int i = 0; ; i++)
		{
			if (i >= arrayOfField.length)
				return paramObject;
			Field localField = arrayOfField[i];
			localField.setAccessible(true);

			try
			{
				localField.set(paramObject, paramJSONObject.getString(arrayOfField[i].getName()));
			}
			catch (Exception localException)
			{
				// missing key or non-String field: leave the field unchanged
			}
		}
	}

	public static Object fromJson(Class<?> paramClass, String jsonstring)
			throws IllegalAccessException, InstantiationException, JSONException
	{
		return fromJson(paramClass, new JSONObject(jsonstring));
	}

	public static Object fromJson(Class<?> paramClass, JSONObject paramJSONObject)
			throws IllegalAccessException, InstantiationException
	{
		// Fills only the class's own fields and those of its direct superclass, so fields of any
		// further ancestor are never set. The class needs an accessible no-argument constructor.
		return fillFields(fillFields(paramClass.newInstance(), paramClass, paramJSONObject), paramClass.getSuperclass(), paramJSONObject);
	}
}
