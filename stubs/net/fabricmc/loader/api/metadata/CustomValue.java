// Stand-in for Fabric Loader's custom value: a value from the "custom" object of fabric.mod.json, over Gson.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonElement;

public class CustomValue {
    protected final JsonElement json;

    CustomValue(JsonElement json) { this.json = json; }

    public CvType getType() {
        if (!json.isJsonPrimitive()) {
            return json.isJsonObject() ? CvType.OBJECT : json.isJsonArray() ? CvType.ARRAY : CvType.NULL;
        }
        return json.getAsJsonPrimitive().isString() ? CvType.STRING : json.getAsJsonPrimitive().isNumber() ? CvType.NUMBER : CvType.BOOLEAN;
    }

    public CvObject getAsObject() { return new CvObject(json); }
    /**
     * Numbers and booleans become text here, unlike Fabric Loader, which throws ClassCastException
     * for any non-string value.
     */
    public String getAsString() { return json.getAsString(); }

    public enum CvType { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }

    public static class CvObject extends CustomValue {
        CvObject(JsonElement json) { super(json); }

        public CustomValue get(String key) {
            JsonElement value = json.getAsJsonObject().get(key);
            return value == null ? null : new CustomValue(value);
        }
    }
}
