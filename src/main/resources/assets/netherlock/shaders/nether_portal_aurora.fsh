#version 150
// Placeholder program: declares the uniforms that PortalRendererManager sets.
uniform float Time;
uniform float Flash;
in vec4 vertexColor;
out vec4 fragColor;

void main() {
    fragColor = vertexColor;
}
