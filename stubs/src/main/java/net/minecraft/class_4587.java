// Stand-in for Minecraft's MatrixStack, written from its callers; not Minecraft's code. Nothing is drawn here.
package net.minecraft;

public class class_4587 {
}
