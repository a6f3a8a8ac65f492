// Stand-in for Minecraft's BlockEntityType: a factory and the blocks it serves.
package net.minecraft;

import java.util.function.BiFunction;

public record class_2591<T extends class_2586>(BiFunction<class_2338, class_2680, ? extends T> factory, class_2248... blocks) {}
