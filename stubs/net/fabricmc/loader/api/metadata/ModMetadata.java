// Stand-in for Fabric Loader's mod metadata, read from fabric.mod.json; one icon path serves every size.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Optional;

public record ModMetadata(JsonObject json) {
    public CustomValue getCustomValue(String key) {
        JsonElement value = json.has("custom") ? json.getAsJsonObject("custom").get(key) : null;
        return value == null ? null : new CustomValue(value);
    }

    public Optional<String> getIconPath(int size) { return Optional.ofNullable(json.get("icon")).map(JsonElement::getAsString); }
}
