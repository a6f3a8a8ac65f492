#version 150
// Placeholder program: declares the uniforms that PortalRendererManager sets.
uniform vec4 splash0;
uniform vec4 splash1;
uniform vec4 splash2;
uniform vec4 splash3;
uniform float Time;
uniform vec3 cameraPos;
in vec4 vertexColor;
out vec4 fragColor;

void main() {
    fragColor = vertexColor;
}
