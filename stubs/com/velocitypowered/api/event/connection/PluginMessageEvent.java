// Velocity API stand-in.
package com.velocitypowered.api.event.connection;

import com.velocitypowered.api.proxy.messages.ChannelIdentifier;

/**
 * Unlike Velocity's event, this record has no forwarding result.
 */
public record PluginMessageEvent(Object getSource, ChannelIdentifier getIdentifier, byte[] getData) {
}
