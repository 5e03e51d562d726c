// Example host, doing the game's part. Arguments: mod folder, file to send, search text, entry names to search.
package example;

import com.evladex.configapi.client.screen.list.ValueList;
import com.evladex.configapi.client.screen.widget.CheckBoxButton;
import com.evladex.configapi.client.screen.widget.SearchBox;
import com.evladex.configapi.config.network.ConfigPacketPayload;
import com.evladex.configapi.platform.Services;

import io.netty.buffer.Unpooled;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class Example {

    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().start();
        String id = FabricLoader.getInstance().addMod(Path.of(args[0])).get("id").getAsString();
        var helper = Services.CONFIG_SCREEN_HELPER;
        System.out.println(helper.getBackgroundTexture(id) + " " + helper.getListBackgroundTexture(id) + " " + helper.getModLogoLocation(id));

        class_2540 buf = new class_2540(Unpooled.buffer());
        PayloadTypeRegistry.playS2C().encode(buf, new ConfigPacketPayload(args[1], Files.readAllBytes(Path.of(args[1]))));
        ConfigPacketPayload received = (ConfigPacketPayload) PayloadTypeRegistry.playS2C().decode(buf);
        System.out.println(received.getFileName() + ": " + received.getContents().length + " bytes");

        SearchBox searchBox = new SearchBox(new class_327(), 100, 20, 10, 10);
        searchBox.method_1852(args[2]);
        searchBox.updateSearchTextFieldSuggestion(searchBox, args[2], Arrays.stream(args, 3, args.length).map(ValueList.Entry::new).toList());
        CheckBoxButton deepSearch = new CheckBoxButton(115, 10, checkBox -> System.out.println("deep search " + checkBox.isChecked()));
        deepSearch.method_25402(120, 15, 0);
        class_332 graphics = new class_332();
        searchBox.render(graphics, 100, 15, 0);
        deepSearch.render(graphics, 120, 15, 0);
        System.out.println("suggested '" + searchBox.getSuggestion() + "', drew " + graphics.drawn);
    }
}
