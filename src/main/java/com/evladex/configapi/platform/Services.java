/*
 * Loads the first IConfigScreenHelper the service loader finds, once, when this class initializes;
 * finding none makes that initialization fail.
 */
package com.evladex.configapi.platform;

import com.evladex.configapi.platform.services.IConfigScreenHelper;

import java.util.ServiceLoader;

/**
 * The platform's implementations, named under META-INF/services.
 */
public class Services {

    public static final IConfigScreenHelper CONFIG_SCREEN_HELPER = ServiceLoader.load(IConfigScreenHelper.class).findFirst().orElseThrow();
}
