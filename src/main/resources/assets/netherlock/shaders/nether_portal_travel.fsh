#version 150
// Placeholder screen pass: declares the uniforms that PortalTravelRendererManager sets.
uniform float Travel;
uniform float Time;
out vec4 fragColor;

void main() {
    fragColor = vec4(0.0);
}
