package com.iss.bean;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Base of the older classes' beans: each reads itself from a server answer ({@link #parseJSON}),
 * writes itself as JSON ({@link #toJSON}) and maps to and from a row of its table
 * ({@link #beanToValues}, {@link #cursorToBean}).
 */
public abstract class BaseBean<T> implements Serializable {

    public abstract T parseJSON(JSONObject json);

    public abstract JSONObject toJSON();

    public abstract ContentValues beanToValues();

    public abstract T cursorToBean(Cursor cursor);

    /** Puts a column's value; a null value is left out, so an update keeps the stored one. */
    protected void putContentValue(ContentValues values, String key, String value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    protected void putContentValue(ContentValues values, String key, int value) {
        values.put(key, value);
    }

    /** Puts a column's value unless it is {@code unset} (the field was never filled). */
    protected void putContentValue(ContentValues values, String key, long value, long unset) {
        if (value != unset) {
            values.put(key, value);
        }
    }
}
