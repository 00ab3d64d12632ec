// Stand-in for Minecraft's MobNavigation, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_1409 extends class_1408 {
    private boolean canPathThroughDoors;

    public class_1409(class_1308 mob) {
        super(mob);
    }

    public void method_6363(boolean canPathThroughDoors) {
        // This is kept but ignored, unlike Minecraft, where it lets paths go through doors.
        this.canPathThroughDoors = canPathThroughDoors;
    }
}
