// Velocity API stand-in.
package com.velocitypowered.api.proxy.messages;

public interface MinecraftChannelIdentifier {
    /**
     * Skips Velocity's namespace and name validation.
     */
    static ChannelIdentifier create(String namespace, String name) {
        return new ChannelIdentifier(namespace + ":" + name);
    }
}
