// Stand-in for Fabric API's PacketSender, written from its callers; not Fabric's code. No packets are sent here.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
