/*
 * Decides whether two parsed JSON values hold the same content by recursing through objects and
 * arrays, and falls back to equals for everything else.
 */
package jsonutil;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Compares JSON by content: objects by their keys and values in any order, arrays element by
 * element.
 */
public final class JsonEquality {
    private JsonEquality() {
    }

    public static boolean areEquivalent(Object a, Object b) {
        // Two nulls are equal and one null is not; JSONObject.NULL is an object, so it goes on to
        // equals below.
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject first = (JSONObject) a;
            JSONObject second = (JSONObject) b;
            // Equal sizes plus every key of first being present in second means the key sets
            // match, so keys are checked from one side only.
            if (first.length() != second.length()) {
                return false;
            }
            Iterator<String> keys = first.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!second.has(key) || !areEquivalent(first.opt(key), second.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray first = (JSONArray) a;
            JSONArray second = (JSONArray) b;
            if (first.length() != second.length()) {
                return false;
            }
            for (int i = 0; i < first.length(); i++) {
                if (!areEquivalent(first.opt(i), second.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Leaves, and an object paired with an array, go to equals, so an Integer 1 and a Long 1
        // count as different.
        return a.equals(b);
    }
}
