// Velocity API stand-in.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.plugin.PluginManager;
import com.velocitypowered.api.proxy.messages.ChannelIdentifier;
import java.util.Collection;
import net.kyori.adventure.audience.Audience;

public interface ProxyServer {
    ChannelRegistrar getChannelRegistrar();
    /**
     * Velocity types these elements as RegisteredServer, not plain Audience.
     */
    Collection<? extends Audience> getAllServers();
    PluginManager getPluginManager();
    interface ChannelRegistrar {
        void register(ChannelIdentifier identifier);
    }
}
