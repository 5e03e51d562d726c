/*
 * A text input that shows a clear icon or a magnifier icon at its right edge, and drops focus when
 * Enter is pressed or when a pointer test finds the pointer outside. The render method and
 * isMouseOverImage use the same 20 by 20 square at the right end, so a click on the drawn icon
 * clears the text. updateSearchTextFieldSuggestion fills a completion hint from the first entry
 * whose name contains the typed text.
 */
package com.evladex.configapi.client.screen.widget;

import com.evladex.configapi.client.screen.list.ValueList;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_7919;

public class SearchBox extends class_342 {

    private static final class_2960 SEARCH_MAGNIFIER = class_2960.method_60655("configapi", "textures/gui/widget/search_magnifier.png");
    private static final class_2960 SEARCH_MAGNIFIER_HIGHLIGHTED = class_2960.method_60655("configapi", "textures/gui/widget/search_magnifier_highlighted.png");
    private static final class_2960 CANCEL = class_2960.method_60655("configapi", "textures/gui/widget/cancel.png");
    private static final class_2960 CANCEL_HIGHLIGHTED = class_2960.method_60655("configapi", "textures/gui/widget/cancel_highlighted.png");

    public SearchBox(class_327 font, int width, int height, int x, int y) {
        // The parameters arrive as width, height, x, y and are passed on to the superclass as x,
        // y, width, height.
        super(font, x, y, width, height, class_2561.method_43471("itemGroup.search"));
        this.method_47404(class_2561.method_43470("Search...").method_27692(class_124.field_1063));
        this.method_47400(class_7919.method_47407(class_2561.method_43470("Search for the tooltip with '#'")));
        // The constructor also sets a Search... placeholder styled with class_124.field_1063, a
        // tooltip, and a three-second duration through method_47402.
        this.method_47402(Duration.ofSeconds(3));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A right click on the box or a click on the icon clears the text
        if (this.field_22764 && (button == 1 && super.method_25405(mouseX, mouseY) || this.isMouseOverImage(mouseX, mouseY))) {
            this.method_1852("");
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        // The bounds are half-open: with x 10 and width 100, 109 is inside and 110 is not. If the
        // pointer is outside while method_25370 is true, this call also runs method_25365(false),
        // so the test has a side effect.
        boolean isMouseCurrentlyOver = this.field_22764 && mouseX >= this.method_46426() && mouseX < this.method_46426() + this.field_22758 && mouseY >= this.method_46427() && mouseY < this.method_46427() + this.field_22759;
        if (!isMouseCurrentlyOver && this.method_25370()) {
            this.method_25365(false);
        }
        return isMouseCurrentlyOver;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // 257 is the Enter key
        if (keyCode == 257) {
            // The key still goes on to the superclass after this call.
            this.method_25365(false);
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_48579(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.method_48579(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        class_2960 texture;
        // Non-empty text shows the cancel icon and empty text shows the magnifier. The highlighted
        // variant needs both method_49606 and the pointer on the icon.
        if (!this.isTextFiledEmpty()) {
            texture = this.method_49606() && this.isMouseOverImage(pMouseX, pMouseY) ? CANCEL_HIGHLIGHTED : CANCEL;
        } else {
            texture = this.method_49606() && this.isMouseOverImage(pMouseX, pMouseY) ? SEARCH_MAGNIFIER_HIGHLIGHTED : SEARCH_MAGNIFIER;
        }

        // The icon is drawn after the superclass render so it sits on top. With x 50 and width
        // 200, the icon spans x 230 to 249.
        pGuiGraphics.method_25290(
                texture,
                this.method_46426() + this.method_25368() - 20, this.method_46427(),
                0f, 0f,
                20, 20,
                20, 20
        );
    }

    public boolean isMouseOverImage(double mouseX, double mouseY) {
        // This is the same square that the render method draws the icon into.
        int imageX = this.method_46426() + this.method_25368() - 20;
        int imageY = this.method_46427();
        int imageWidth = 20;
        int imageHeight = 20;

        return this.method_1885() && mouseX >= imageX && mouseX < imageX + imageWidth && mouseY >= imageY && mouseY < imageY + imageHeight;
    }

    public boolean isTextFiledEmpty() {
        return this.method_1882().isEmpty();
    }

    /**
     * The hint is written into the searchBox argument, not into this box.
     */
    public void updateSearchTextFieldSuggestion(SearchBox searchBox, String searchText, List<? extends ValueList.Entry<?>> entries) {
        // Matching ignores case and takes the first match in list order, and the hint is the text
        // after the match. Example: for the entry Render Distance and the text dist, the match is
        // at 7, so the hint is substring(11), which is ance.
        if (!searchText.isEmpty()) {
            Optional<? extends ValueList.Entry<?>> optional = entries.stream().filter(info ->
                    info.getEntryName().toLowerCase().contains(searchText.toLowerCase())).findFirst();

            if (optional.isPresent()) {
                String displayName = optional.get().getEntryName();
                int index = displayName.toLowerCase().indexOf(searchText.toLowerCase());
                searchBox.method_1887(displayName.substring(index + searchText.length()));
            } else {
                // No match, or empty text, sets an empty hint.
                searchBox.method_1887("");
            }
        } else {
            searchBox.method_1887("");
        }
    }
}
