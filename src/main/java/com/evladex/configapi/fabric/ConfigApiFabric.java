/*
 * At mod initialization, registers the config payload's type and codec for server-to-client play
 * packets, which must happen before any is encoded.
 */
package com.evladex.configapi.fabric;

import com.evladex.configapi.config.network.ConfigPacketPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class ConfigApiFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playS2C().register(ConfigPacketPayload.TYPE, ConfigPacketPayload.CODEC);
    }
}
