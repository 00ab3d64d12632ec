/*
 * Registers two entity types in the entity registry under the quietmaw namespace, using static
 * field initialisers. Registration therefore happens when the class is first loaded.
 * registerModEntities only logs, but calling it is what forces that load.
 */
package com.zensalio.quietmaw.entity;

import com.zensalio.quietmaw.Quietmaw;
import com.zensalio.quietmaw.entity.custom.MimicEntity;
import com.zensalio.quietmaw.entity.custom.QuietMawEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * Both types use spawn group field_6302 and differ only in id, constructor and the two size
     * values passed to method_17687.
     */
    public static final class_1299<QuietMawEntity> QUIET_MAW = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("quietmaw", "quiet_maw"),
            class_1299.class_1300.method_5903(QuietMawEntity::new, class_1311.field_6302)
                    .method_17687(0.4f, 1.6f).method_5905("quiet_maw"));

    public static final class_1299<MimicEntity> MIMIC = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("quietmaw", "mimic"),
            class_1299.class_1300.method_5903(MimicEntity::new, class_1311.field_6302)
                    .method_17687(0.6f, 1.8f).method_5905("mimic"));

    public static void registerModEntities() {
        Quietmaw.LOGGER.info("Registering Mod Entities!");
    }
}
