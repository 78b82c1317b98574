/*
 * Wraps org.json lookups so that a missing or mistyped value gives a default instead of an
 * exception. Arrays, objects and positional strings default to null, keyed strings to an empty
 * string, and booleans and numbers to false, 0 or 0.0. Each getter first checks its inputs for
 * null and returns the same default, so lookups can be chained through missing nodes. For example,
 * getString("a", getObject("b", root)) yields an empty string when "b" is absent. The two list
 * converters instead return null for the whole array if any element fails to convert.
 */
package dk.cytato.vif.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for making the J/SON parsing easier
 * and all in one spot.
 */
public class J {

    /**
     * Returns null when the key is missing or its value is not an array.
     */
    public static JSONArray getArray(String arrayname, JSONObject object) {
        JSONArray array = null;

        if (arrayname == null || object == null) {
            return null;
        }

        try {
            array = object.getJSONArray(arrayname);
        } catch (JSONException e) {
        }
        return array;
    }


    /**
     * Catches index errors as well as JSON errors, so an out-of-range pos also gives null.
     */
    public static JSONArray getArray(JSONArray array, int pos) {
        JSONArray newArray = null;

        if (array == null) {
            return null;
        }

        try {
            newArray = array.getJSONArray(pos);
        } catch (JSONException | IndexOutOfBoundsException e) {
        }
        return newArray;
    }


    /**
     * A missing position or a non-object value at pos gives null.
     */
    public static JSONObject getObject(JSONArray array, int pos) {
        JSONObject object = null;

        if (array == null) {
            return null;
        }

        try {
            object = array.getJSONObject(pos);
        } catch (JSONException e) {
        }
        return object;
    }


    public static JSONObject getObject(String objectname, JSONObject object) {
        JSONObject newObject = null;

        if (objectname == null || object == null) {
            return null;
        }

        try {
            newObject = object.getJSONObject(objectname);
        } catch (JSONException e) {
        }
        return newObject;
    }


    /**
     * Unlike the positional getString, a missing key or null input gives an empty string, not
     * null.
     */
    public static String getString(String objectName, JSONObject parent) {
        String ret = "";
        if (objectName == null || parent == null) {
            return ret;
        }

        try {
            ret = parent.getString(objectName);
        } catch (JSONException err) {
        }

        return ret;
    }


    /**
     * Catches any exception, so a null array, a bad position or a failed read all give null
     * instead of the keyed variant's empty string.
     */
    public static String getString(int pos, JSONArray array) {
        String ret = null;
        if (array == null) {
            return ret;
        }

        try {
            ret = array.getString(pos);
        } catch (Exception err) {
        }

        return ret;
    }


    /**
     * A missing or non-boolean value gives false, which callers cannot tell apart from a stored
     * false.
     */
    public static boolean getBool(String objectName, JSONObject parent) {
        boolean ret = false;
        if (objectName == null || parent == null) {
            return ret;
        }

        try {
            ret = parent.getBoolean(objectName);
        } catch (JSONException err) {
        }

        return ret;
    }


    /**
     * A missing or unconvertible value gives 0, which callers cannot tell apart from a stored 0.
     */
    public static int getInt(String objectName, JSONObject parent) {
        int ret = 0;
        if (objectName == null || parent == null) {
            return ret;
        }

        try {
            ret = parent.getInt(objectName);
        } catch (JSONException err) {
        }

        return ret;
    }


    /**
     * Converts element by element. If one element fails, the partial list is dropped and null is
     * returned, the same as for a null input. An empty array gives an empty list.
     */
    public static ArrayList<String> convertJSONStringArray(JSONArray arrayJSON) {
        if (arrayJSON == null) {
            return null;
        }

        ArrayList<String> arrayList = new ArrayList<String>();
        try {
            for (int i = 0; i < arrayJSON.length(); i++) {
                arrayList.add(arrayJSON.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return arrayList;
    }

    /**
     * Same all-or-nothing rule as convertJSONStringArray: one element that is not an int makes the
     * whole result null.
     */
    public static ArrayList<Integer> convertJSONIntArray(JSONArray arrayJSON) {
        if (arrayJSON == null) {
            return null;
        }

        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        try {
            for (int i = 0; i < arrayJSON.length(); i++) {
                arrayList.add(arrayJSON.getInt(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return arrayList;
    }


    /**
     * Takes the parent first and the key second, the reverse of getString, getInt and getBool.
     */
    public static double getDouble(JSONObject parent, String objectName) {
        if (parent == null || objectName == null) {
            return 0.0;
        }

        try {
            return parent.getDouble(objectName);
        } catch (JSONException err) {
        }

        return 0.0;
    }


    /**
     * Catches any exception, so a bad position or a non-numeric element gives 0.0.
     */
    public static double getDouble(JSONArray jsonArray, int pos) {
        if (jsonArray == null) {
            return 0.0;
        }

        try {
            return jsonArray.getDouble(pos);
        } catch (Exception err) {
        }
        return 0.0;
    }


    /**
     * @param jsonString The JSON string which is to be converted to a JSONObject.
     * @return the converted JSONObject, or null if it could not be parsed.
     */
    public static JSONObject parseJSON(String jsonString) {

        // A parse failure leaves json as null, so callers must check the result before use.
        JSONObject json = null;
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException e) {
        }
        return json;
    }


}
