/*
 * Per mod id, supplies the texture ids a config screen draws (background, list background, logo),
 * and a createConfigScreen flag.
 */
package com.evladex.configapi.platform.services;

import net.minecraft.class_2960;

/**
 * What a config screen asks of the mod loader it runs on.
 */
public interface IConfigScreenHelper {

    class_2960 getBackgroundTexture(String modId);

    class_2960 getListBackgroundTexture(String modId);

    class_2960 getModLogoLocation(String modId);

    boolean createConfigScreen();
}
