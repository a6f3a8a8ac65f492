// Stand-in for Minecraft's PositionedSoundInstance.
package net.minecraft;

public record class_1109(class_3414 sound, float pitch, float volume) {
    public static class_1109 method_24877(class_3414 sound, float pitch, float volume) { return new class_1109(sound, pitch, volume); }

    @Override
    public String toString() { return String.format("%s volume %.1f pitch %.2f", sound, volume, pitch); }
}
