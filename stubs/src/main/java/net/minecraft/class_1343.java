// Stand-in for Minecraft's DoorInteractGoal, written from its callers; not Minecraft's code. Paths are not simulated, so it never starts.
package net.minecraft;

public abstract class class_1343 extends class_1352 {
    public class_1343(class_1308 mob) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
