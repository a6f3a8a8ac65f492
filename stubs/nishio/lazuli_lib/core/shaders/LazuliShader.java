// Stand-in for the lazuli library's world shader: reads its program, keeps the uniforms that the program declares
// and what was set on them, and prints them when it draws.
package nishio.lazuli_lib.core.shaders;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.joml.Vector4f;

public class LazuliShader {
    private final class_2960 id;
    protected final Map<String, String> uniforms = new LinkedHashMap<>();

    public LazuliShader(class_2960 id) {
        this.id = id;
        String path = "assets/" + id.namespace() + "/shaders/" + id.path() + ".fsh";
        try (InputStream in = LazuliShader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing shader program " + path);
            Matcher m = Pattern.compile("uniform\\s+\\w+\\s+(\\w+)\\s*;").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) uniforms.put(m.group(1), "unset");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void set(String name, double... values) {
        StringBuilder s = new StringBuilder();
        for (double v : values) s.append(s.length() == 0 ? "" : " ").append(String.format("%.2f", v));
        uniforms.replace(name, s.toString());
    }

    public void setUniform(String name, Vector4f v) { set(name, v.x, v.y, v.z, v.w); }
    public void setUniform(String name, float v) { set(name, v); }
    public void setUniform(String name, class_243 v) { set(name, v.field_1352, v.field_1351, v.field_1350); }

    @Override
    public String toString() { return id + " " + uniforms; }
}
