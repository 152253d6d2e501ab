/*
 * Relays death messages through a Velocity proxy: backend servers send a JSON text component on a
 * plugin channel, and the proxy decodes it and sends it to every registered server. The channel is
 * registered in the constructor so its messages reach the handler, and metrics start once the
 * proxy initializes.
 */
package net.fg83.obituary;

import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.connection.PluginMessageEvent;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.proxy.ProxyServer;
import com.velocitypowered.api.proxy.ServerConnection;
import com.velocitypowered.api.proxy.messages.ChannelIdentifier;
import com.velocitypowered.api.proxy.messages.MinecraftChannelIdentifier;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;

import org.bstats.velocity.Metrics;
import org.slf4j.Logger;

import java.nio.charset.StandardCharsets;

@Plugin(
        id = "obituary",
        name = "Obituary",
        version = "1.1",
        url = "https://plugin-maker.example",
        authors = {
                "PluginAuthor"
        }
)

public class Obituary {

    private final ProxyServer velocity;

    @Inject
    private final Logger logger;

    private final Metrics.Factory metricsFactory;

    // Namespace and name form the key "obituary:death_messages"; backend servers must send on
    // exactly this channel.
    private final ChannelIdentifier channelIdentifier = MinecraftChannelIdentifier.create("obituary", "death_messages");

    // Initial injection
    @Inject
    public Obituary(ProxyServer proxy, final Logger logger, final Metrics.Factory metricsFactory) {

        this.velocity = proxy;
        this.logger = logger;
        this.metricsFactory = metricsFactory;

        // Register the channel for JSON death messages sent by backend servers.
        this.velocity.getChannelRegistrar().register(channelIdentifier);

    }

    // Startup
    @Subscribe
    public void onProxyInitialization(ProxyInitializeEvent event) {

        // Metrics
        int pluginId = 20198;
        metricsFactory.make(this, pluginId);

    }

    @Subscribe
    public void onPluginMessage(PluginMessageEvent event) {

        // Messages on any other channel are left untouched by this handler.
        if (event.getIdentifier().equals(channelIdentifier)) {
            // Only payloads arriving from a backend connection are relayed; a player client
            // sending on this channel is ignored.
            if (event.getSource() instanceof ServerConnection) {
                String message = parsePluginMessage(event.getData());

                // The payload must be a Gson-format component, for example {"text":"Steve fell"}.
                Component deathMessage = GsonComponentSerializer.gson().deserialize(message);

                // The origin server also receives the message, since every registered server is
                // included.
                velocity.getAllServers().forEach(rServer -> {
                    rServer.sendMessage(deathMessage);
                });

            }
        }

    }

    // Convert plugin message byte[] back into Java String
    public String parsePluginMessage(byte[] data) {
        // UTF-8 is named explicitly so decoding does not depend on the platform's default charset.
        return new String(data, StandardCharsets.UTF_8);
    }

}
