// Stand-in for Fabric Loader's mod metadata, read from fabric.mod.json; one icon path serves every size.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Optional;

public record ModMetadata(JsonObject json) {
    public CustomValue getCustomValue(String key) {
        return json.has("custom") ? new CustomValue(json.get("custom")).getAsObject().get(key) : null;
    }

    public Optional<String> getIconPath(int size) { return Optional.ofNullable(json.get("icon")).map(JsonElement::getAsString); }
}
