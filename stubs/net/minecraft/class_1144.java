// Stand-in for Minecraft's SoundManager: prints each sound played.
package net.minecraft;

import game.Console;

public class class_1144 {
    public void method_4873(class_1109 sound) {
        Console.say("sound " + sound);
    }
}
