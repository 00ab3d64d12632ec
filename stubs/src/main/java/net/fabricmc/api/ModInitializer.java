// Stand-in for Fabric Loader's ModInitializer, written from its callers; not Fabric's code.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
