// Stand-in for Minecraft's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

public record ThrownItemRenderer(Object context, float scale, boolean fullBright) {}
