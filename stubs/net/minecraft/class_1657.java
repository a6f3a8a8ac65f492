// Stand-in for Minecraft's PlayerEntity: an inventory, ticked every tick and dropped on death.
package net.minecraft;

import game.Console;

import java.util.UUID;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, UUID uuid) {
        super("player", world, uuid, 0.6f, 1.8f, 20);
    }

    public class_1661 method_31548() { return inventory; }
    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }

    @Override
    public String method_5820() { return name; }

    /** One tick of every stack in the inventory; slot 0 is the selected one. */
    public void tickInventory() {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, this, i, i == 0);
        }
    }

    @Override
    protected void method_16078() {
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (!inventory.method_5438(i).method_7960()) Console.say("dropped " + inventory.method_5441(i));
        }
    }
}
