/*
 * Checks the config API against stub game classes: the widgets' textures and their click, key and
 * focus handling, the search suggestion, the config payload's trip through the server-to-client
 * registry, and the screen helper's textures from mod metadata. @BeforeAll starts the stub loader,
 * which runs its main entrypoints, then adds the mods that the helper tests look up. JUnit gives
 * each test a fresh searchBox, but the loader, registry and texture manager are static and shared
 * by all tests.
 */
package com.evladex.configapi;

import static org.junit.jupiter.api.Assertions.*;

import com.evladex.configapi.client.screen.list.ValueList;
import com.evladex.configapi.client.screen.widget.CheckBoxButton;
import com.evladex.configapi.client.screen.widget.SearchBox;
import com.evladex.configapi.config.network.ConfigPacketPayload;
import com.evladex.configapi.platform.Services;
import com.evladex.configapi.platform.services.IConfigScreenHelper;

import io.netty.buffer.Unpooled;

import java.awt.Rectangle;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_8710;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigApiTest {

    private static final IConfigScreenHelper HELPER = Services.CONFIG_SCREEN_HELPER;
    /**
     * The checks below treat this box as x 10 to 109, y 0 to 19: 110,5 lies outside.
     */
    private final SearchBox searchBox = new SearchBox(new class_327(), 100, 20, 10, 0);

    @BeforeAll
    static void startLoader() throws Exception {
        // The payload test needs a main entrypoint run here to register ConfigPacketPayload's
        // type.
        FabricLoader.getInstance().start();
        FabricLoader.getInstance().addMod(Path.of("stubs/examplemod"));
        for (String mod : List.of("plain", "notobject", "notstring")) {
            FabricLoader.getInstance().addMod(Path.of("src/test/resources/mods", mod));
        }
    }

    private static String drawn(class_339 widget, int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        widget.render(graphics, mouseX, mouseY, 0);
        // Keeps the path after its first 20 characters, which leaves only the file name for
        // textures under a 20-character folder such as textures/gui/widget/.
        return graphics.drawn.get(0).texture().path().substring(20);
    }

    @Test
    void checkBoxPressAndTextures() {
        List<Boolean> seen = new ArrayList<>();
        CheckBoxButton checkBox = new CheckBoxButton(0, 0, pressed -> seen.add(pressed.isChecked()));
        // So the box is 15 by 15 at 0,0: 15,5 is just past its right edge.
        assertEquals("checkbox.png", drawn(checkBox, 15, 5));
        assertEquals("checkbox_highlighted.png", drawn(checkBox, 14, 14));
        // The callback sees the state after each toggle, hence true then false.
        checkBox.method_25402(5, 5, 0);
        assertEquals("checkbox_marked_highlighted.png", drawn(checkBox, 5, 5));
        assertEquals("checkbox_marked.png", drawn(checkBox, 5, 15));
        checkBox.method_25402(5, 5, 0);
        assertEquals(List.of(true, false), seen);
    }

    @Test
    void searchBoxClicksFocusAndIcon() {
        assertEquals("search_magnifier.png", drawn(searchBox, 50, 5));
        assertEquals("search_magnifier_highlighted.png", drawn(searchBox, 95, 5));
        searchBox.method_1852("max");
        // 89,5 is not highlighted, yet a click at 90,19 clears the text, so the icon starts at x
        // 90.
        assertEquals("cancel.png", drawn(searchBox, 89, 5));
        assertEquals("cancel_highlighted.png", drawn(searchBox, 109, 19));
        // A right click clears the text anywhere inside; a left click clears it only on the icon
        // and focuses the box just left of it.
        assertTrue(searchBox.method_25402(20, 5, 1) && searchBox.isTextFiledEmpty());
        searchBox.method_1852("max");
        assertTrue(searchBox.method_25402(90, 19, 0) && searchBox.isTextFiledEmpty());
        searchBox.method_1852("max");
        assertTrue(searchBox.method_25402(89, 5, 0) && searchBox.method_25370() && !searchBox.isTextFiledEmpty());
        // 257 is GLFW's Enter key; Enter drops focus.
        searchBox.method_25404(257, 0, 0);
        assertFalse(searchBox.method_25370());
        searchBox.method_25365(true);
        assertFalse(searchBox.method_25405(110, 5) || searchBox.method_25370());
    }

    @Test
    void suggestionIsTheRestOfTheFirstMatchingName() {
        List<ValueList.Entry<?>> entries = List.of(new ValueList.Entry<>("MinHealth"), new ValueList.Entry<>("MaxHealth"), new ValueList.Entry<>("maxSpeed"));
        // Ignoring case, aXh is found only in MaxHealth, right after the M; what follows it is
        // ealth.
        searchBox.updateSearchTextFieldSuggestion(searchBox, "aXh", entries);
        assertEquals("ealth", searchBox.getSuggestion());
        searchBox.updateSearchTextFieldSuggestion(searchBox, "speeds", entries);
        assertEquals("", searchBox.getSuggestion());
        // A match from max is then cleared by empty search text, leaving an empty suggestion.
        searchBox.updateSearchTextFieldSuggestion(searchBox, "max", entries);
        searchBox.updateSearchTextFieldSuggestion(searchBox, "", entries);
        assertEquals("", searchBox.getSuggestion());
    }

    @Test
    void payloadTravelsThroughTheRegisteredTypeOnly() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        // A length of 300 takes a two-byte VarInt: 0xAC (44 with the continue bit), then 2.
        byte[] contents = new byte[300];
        PayloadTypeRegistry.playS2C().encode(buf, new ConfigPacketPayload("réglages.json", contents));
        // No id comes before this one, so the buffer constructor reads it back, not the registry.
        ConfigPacketPayload.CODEC.encode(buf, new ConfigPacketPayload("b.toml", contents));
        ConfigPacketPayload received = (ConfigPacketPayload) PayloadTypeRegistry.playS2C().decode(buf);
        assertEquals("réglages.json", received.getFileName());
        assertArrayEquals(contents, received.getContents());
        assertEquals("b.toml", new ConfigPacketPayload(buf).getFileName());
        // configapi:sync is expected to be unregistered.
        class_8710 other = () -> new class_8710.class_9154<>(class_2960.method_60655("configapi", "sync"));
        assertThrows(IllegalArgumentException.class, () -> PayloadTypeRegistry.playS2C().encode(buf, other));
    }

    @Test
    void backgroundsFromMetadataOrFallback() {
        assertEquals("examplemod:textures/gui/background.png", HELPER.getBackgroundTexture("examplemod").toString());
        assertEquals("minecraft:textures/block/dirt.png", HELPER.getListBackgroundTexture("examplemod").toString());
        class_2960 fallback = class_2960.method_60656("textures/gui/options_background.png");
        for (String modId : List.of("absent", "plain", "notobject", "notstring")) {
            assertEquals(List.of(fallback, fallback), List.of(HELPER.getBackgroundTexture(modId), HELPER.getListBackgroundTexture(modId)));
        }
        assertFalse(HELPER.createConfigScreen());
    }

    @Test
    void logoFromIconOrFallback() {
        class_2960 logo = HELPER.getModLogoLocation("examplemod");
        // The suffix 1 needs this to be the first dynamic texture in the shared stub manager, so
        // test order matters.
        assertEquals("minecraft:dynamic/examplemod_modlogo_1", logo.toString());
        assertEquals(new Rectangle(20, 20), class_310.method_1551().method_1531().getTexture(logo).method_4525().uploaded);
        class_2960 fallback = class_2960.method_60655("configapi", "textures/gui/widget/logo_background.png");
        // The logo falls back for plain and notobject, but an id never added and notstring throw.
        assertEquals(List.of(fallback, fallback), List.of(HELPER.getModLogoLocation("plain"), HELPER.getModLogoLocation("notobject")));
        assertThrows(RuntimeException.class, () -> HELPER.getModLogoLocation("absent"));
        assertEquals("There is no logo", assertThrows(RuntimeException.class, () -> HELPER.getModLogoLocation("notstring")).getMessage());
    }
}
