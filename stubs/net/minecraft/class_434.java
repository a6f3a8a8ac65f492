// Stand-in for Minecraft's DownloadingTerrainScreen.
package net.minecraft;

public class class_434 extends class_437 {}
