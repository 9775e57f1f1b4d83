package app.settings;

import com.aliyuncs.http.HttpResponse;

import java.util.List;
import java.util.Map;

import com.aliyuncs.utils.MapUtils;

/**
 * Typed read access over a string map, plus a count and an HTTP response held alongside it.
 * setValues must be called before any getter, since each one reads the map directly. Missing or
 * empty values give null from the boxed getters, while parse failures from valueOf propagate as
 * NumberFormatException.
 */
public class Settings2 {

    private Map<String, String> values;
    private int count;
    private HttpResponse client;

    public Boolean getBoolean(String key) {

        String value = values.get(key);

        if (value == null || value.length() == 0) {
            return null;
        }

        // Boolean.valueOf never throws: only 'true' in any letter case gives true, so 'yes' gives
        // false.
        return Boolean.valueOf(values.get(key));
    }

    public Double getDouble(String key) {

        String value = values.get(key);

        if (value == null || value.length() == 0) {
            return null;
        }

        return Double.valueOf(values.get(key));
    }

    public Float getFloat(String key) {

        String value = values.get(key);

        if (value == null || value.length() == 0) {
            return null;
        }

        return Float.valueOf(values.get(key));
    }

    public HttpResponse getClient() {
        return client;
    }

    public int getCount() {
        return count;
    }

    public Map<String,String> getValues(){
        return values;
    }

    public Integer getInteger(String key) {

        String value = values.get(key);

        if (value == null || value.length() == 0) {
            return null;
        }
        return Integer.valueOf(value);
    }

    public int getInt(String key) {

        String value = values.get(key);

        // Unlike getInteger, absence returns 0, so a missing key and '0' look the same; '3.5'
        // still throws.
        if (value == null || value.length() == 0) {
            return 0;
        }
        return Integer.valueOf(values.get(key));
    }

    public List<Map<Object, Object>> getList(String key) {
        // Each call builds a new MapUtils and hands it the whole map together with the key.
        return new MapUtils().convertMapToListMap(values, key);
    }

    public Long getLong(String key) {

        String value = values.get(key);

        if (value == null || value.length() == 0) {
            return null;
        }

        return Long.valueOf(values.get(key));
    }

    public Map<Object, Object> getMap(String key) {
        return new MapUtils().convertMapToMap(values, key);
    }

    public void setClient(HttpResponse client) {
        this.client = client;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String key) {
        // Returns the raw value, so an empty string comes back as empty rather than null.
        return values.get(key);
    }

}
