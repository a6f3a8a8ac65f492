#version 150
// Placeholder screen pass: declares the uniforms that PortalRendererManager sets.
uniform float Flash;
out vec4 fragColor;

void main() {
    fragColor = vec4(0.0);
}
