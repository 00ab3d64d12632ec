// Stand-in for Minecraft's VertexConsumerProvider, written from its callers; not Minecraft's code. Nothing is drawn here.
package net.minecraft;

public interface class_4597 {
}
