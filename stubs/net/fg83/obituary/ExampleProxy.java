// Example start: plays Velocity's part; each line typed, "server|player <json>", is a plug-in message.
package net.fg83.obituary;

import com.google.inject.Guice;
import com.velocitypowered.api.event.connection.*;
import com.velocitypowered.api.event.proxy.*;
import com.velocitypowered.api.plugin.*;
import com.velocitypowered.api.proxy.*;
import com.velocitypowered.api.proxy.messages.*;
import java.nio.file.Path;
import java.util.*;
import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;
import org.slf4j.*;

public class ExampleProxy implements ProxyServer {

    private final Set<ChannelIdentifier> channels = new HashSet<>();

    record Backend(String name) implements Audience {
        public void sendMessage(Component message) {
            System.out.println(name + ": " + GsonComponentSerializer.gson().serialize(message));
        }
    }

    public ChannelRegistrar getChannelRegistrar() {
        return channels::add;
    }

    public List<Backend> getAllServers() {
        return List.of(new Backend("lobby"), new Backend("survival"));
    }

    public PluginManager getPluginManager() {
        // Any instance gets a container, whereas Velocity gives empty for non-plugins.
        return plugin -> Optional.of(new PluginContainer() {});
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("bstats.relocatecheck", "false");
        ExampleProxy proxy = new ExampleProxy();
        Obituary obituary = Guice.createInjector(binder -> {
            binder.bind(ProxyServer.class).toInstance(proxy);
            binder.bind(Logger.class).toInstance(LoggerFactory.getLogger("obituary"));
            binder.bind(Path.class).toInstance(Path.of("plugins/obituary"));
        }).getInstance(Obituary.class);
        obituary.onProxyInitialization(new ProxyInitializeEvent());
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            Object source = words[0].equals("server") ? new ServerConnection() {} : words[0];
            // Each typed line is sent once per registered channel, unlike Velocity's single
            // arriving channel.
            for (ChannelIdentifier channel : proxy.channels) {
                obituary.onPluginMessage(new PluginMessageEvent(source, channel, words[1].getBytes("UTF-8")));
            }
        }
        System.exit(0);
    }
}
