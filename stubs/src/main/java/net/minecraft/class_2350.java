// Stand-in for Minecraft's Direction, written from its callers; not Minecraft's code. Only the facing that the stand-in's blocks take by default.
package net.minecraft;

public enum class_2350 {
    /** NORTH */
    field_11043;

    @Override
    public String toString() {
        return "north";
    }
}
