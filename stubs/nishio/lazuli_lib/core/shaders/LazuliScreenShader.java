// Stand-in for the lazuli library's screen pass: its uniforms are set by name, and a pass prints them.
package nishio.lazuli_lib.core.shaders;

import game.Console;

import net.minecraft.class_278;
import net.minecraft.class_2960;

public class LazuliScreenShader extends LazuliShader {
    public LazuliScreenShader(class_2960 id) {
        super(id);
    }

    /** The program's own uniform, or a dummy that ignores what is set when the program declares none of that name. */
    public class_278 getUniformByNameOrDummy(String name) {
        if (!uniforms.containsKey(name)) return new class_278();
        return new class_278() {
            @Override
            public void method_1251(float value) { set(name, value); }
        };
    }

    public void renderToScreen() { Console.say("pass " + this); }
}
