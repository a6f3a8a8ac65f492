/*
 * Builds the registry key for a creative item tab from the mod's id helper and the name
 * netherlock_tab.
 */
package bridaren.netherlock.item;

import bridaren.netherlock.Netherlock;

import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModItemGroup {
    public static final class_5321<class_1761> NETHERLOCK_TAB = class_5321.method_29179(class_7924.field_44688, Netherlock.id("netherlock_tab"));
}
