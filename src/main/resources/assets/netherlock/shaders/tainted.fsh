#version 150
// Placeholder screen pass: declares the uniforms that ScarfOverlayRenderer sets.
uniform float Force;
out vec4 fragColor;

void main() {
    fragColor = vec4(0.0);
}
