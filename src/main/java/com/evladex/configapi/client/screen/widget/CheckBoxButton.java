/*
 * A 15 by 15 toggle widget that keeps its own checked flag and draws one of four textures chosen
 * by that flag and the highlight test. Each press flips the flag, then passes the widget to the
 * OnPress callback given at construction, so callers read the new state through isChecked.
 * setChecked changes the flag without calling the callback.
 */
package com.evladex.configapi.client.screen.widget;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_5244;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

public class CheckBoxButton extends class_4264 {

    /**
     * Together the four textures cover each pairing of checked and highlighted, and the render
     * method picks one of them every frame.
     */
    private static final class_2960 CHECKBOX = class_2960.method_60655("configapi", "textures/gui/widget/checkbox.png");
    private static final class_2960 CHECKBOX_HIGHLIGHTED = class_2960.method_60655("configapi", "textures/gui/widget/checkbox_highlighted.png");
    private static final class_2960 CHECKBOX_MARKED = class_2960.method_60655("configapi", "textures/gui/widget/checkbox_marked.png");
    private static final class_2960 CHECKBOX_MARKED_HIGHLIGHTED = class_2960.method_60655("configapi", "textures/gui/widget/checkbox_marked_highlighted.png");

    private boolean isChecked;
    private final OnPress onPress;

    public CheckBoxButton(int pX, int pY, OnPress onPress) {
        // The size is fixed at 15 by 15, and the constructor also attaches the fixed tooltip text
        // Deep Search through method_47400.
        super(pX, pY, 15, 15, class_5244.field_39003);
        this.onPress = onPress;
        this.method_47400(class_7919.method_47407(class_2561.method_43470("Deep Search")));
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void method_25306() {
        // The flag flips before the callback runs, so the callback sees the state after the press.
        this.isChecked = !this.isChecked;
        this.onPress.onPress(this);
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();

        class_2960 texture;
        // Example: checked and highlighted draws CHECKBOX_MARKED_HIGHLIGHTED, while unchecked and
        // not highlighted draws CHECKBOX.
        if (this.method_49606()) {
            texture = this.isChecked() ? CHECKBOX_MARKED_HIGHLIGHTED : CHECKBOX_HIGHLIGHTED;
        } else {
            texture = this.isChecked() ? CHECKBOX_MARKED : CHECKBOX;
        }

        // The whole 20 by 20 texture is drawn from its origin at the widget's top-left corner.
        graphics.method_25290(
                texture,
                this.method_46426(), this.method_46427(),
                0f, 0f,
                20, 20,
                20, 20
        );
    }

    @Override
    protected void method_47399(class_6382 pNarrationElementOutput) {
        this.method_37021(pNarrationElementOutput);
    }

    public interface OnPress {
        void onPress(CheckBoxButton checkBoxButton);
    }
}
