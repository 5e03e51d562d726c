/*
 * Supplies screen textures for a mod on Fabric from that mod's metadata. The two background
 * lookups read string keys from a configapi object in the mod's custom metadata, and fall back to
 * the options background path. The logo lookup loads the mod's 512 icon file into an image and
 * registers it as a dynamic texture through the client's executor, falling back to a bundled logo
 * background texture. createConfigScreen always returns false.
 */
package com.evladex.configapi.fabric.platform;

import com.evladex.configapi.platform.services.IConfigScreenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.CustomValue;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1060;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class FabricConfigScreenHelper implements IConfigScreenHelper {

    @Override
    public class_2960 getBackgroundTexture(String modId) {
        // Each missing piece leads to the fallback: an unknown mod, a configapi value that is not
        // an object, or a configBackground that is absent or not a string.
        ModContainer modContainer = FabricLoader.getInstance().getModContainer(modId).orElse(null);
        if (modContainer != null) {
            CustomValue customValue = modContainer.getMetadata().getCustomValue("configapi");
            if (customValue != null && customValue.getType() == CustomValue.CvType.OBJECT) {
                CustomValue configBackgroundValue = customValue.getAsObject().get("configBackground");
                if (configBackgroundValue != null && configBackgroundValue.getType() == CustomValue.CvType.STRING) {
                    return class_2960.method_60654(configBackgroundValue.getAsString());
                }
            }
        }
        return class_2960.method_60656("textures/gui/options_background.png");
    }

    @Override
    public class_2960 getListBackgroundTexture(String modId) {
        ModContainer modContainer = FabricLoader.getInstance().getModContainer(modId).orElse(null);
        if (modContainer != null) {
            CustomValue customValue = modContainer.getMetadata().getCustomValue("configapi");
            if (customValue != null && customValue.getType() == CustomValue.CvType.OBJECT) {
                // This is the same lookup as getBackgroundTexture, but under the key
                // configListBackground and with the same fallback.
                CustomValue configListBackgroundValue = customValue.getAsObject().get("configListBackground");
                if (configListBackgroundValue != null && configListBackgroundValue.getType() == CustomValue.CvType.STRING) {
                    return class_2960.method_60654(configListBackgroundValue.getAsString());
                }
            }
        }
        return class_2960.method_60656("textures/gui/options_background.png");
    }

    @Override
    public class_2960 getModLogoLocation(String modId) {
        // Unlike the background lookups, an unknown mod id throws here instead of falling back.
        ModContainer modInfo = FabricLoader.getInstance().getModContainer(modId).orElseThrow(() -> new RuntimeException("The modId " + modId + " does not exist."));

        if (modInfo.getMetadata().getIconPath(512).isPresent()) {
            String logoFile = modInfo.getMetadata().getIconPath(512).get();
            class_1060 textureManager = class_310.method_1551().method_1531();

            // If the icon path is not found inside the mod, nativeImage stays null and the
            // fallback logo is returned.
            Path path = modInfo.findPath(logoFile).orElse(null);
            class_1011 nativeImage = null;

            if (path != null) {
                try (InputStream inputStream = Files.newInputStream(path)) {
                    nativeImage = class_1011.method_4309(inputStream);
                } catch (IOException e) {
                    // A read failure is rethrown wrapped, rather than turned into the fallback.
                    throw new RuntimeException("There is no logo", e);
                }
            }
            if (nativeImage != null) {
                AtomicReference<class_2960> resourceLocation = new AtomicReference<>();
                class_1011 finalNativeImage = nativeImage;
                // The texture is registered under modId plus _modlogo, and the id it returns goes
                // into resourceLocation, which is read straight after execute.
                class_310.method_1551().execute(() -> resourceLocation.set(textureManager.method_4617(modId + "_modlogo", new class_1043(finalNativeImage) {
                    @Override
                    public void method_4524() {
                        // The upload first calls method_23207, then passes the whole held image to
                        // method_22619 from origin 0,0, using the image's own width and height.
                        method_23207();
                        class_1011 image = method_4525();
                        if (image != null) {
                            method_4525().method_22619(0, 0, 0, 0, 0, image.method_4307(), image.method_4323(), false, false, false, false);
                        }
                    }
                })));
                return resourceLocation.get();
            }
        }

        return class_2960.method_60655("configapi", "textures/gui/widget/logo_background.png");
    }

    @Override
    public boolean createConfigScreen() {
        return false;
    }
}
