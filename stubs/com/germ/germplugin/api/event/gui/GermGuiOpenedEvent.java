// Stand-in for GermPlugin's GermGuiOpenedEvent.
package com.germ.germplugin.api.event.gui;

import com.germ.germplugin.api.dynamic.gui.GermGuiScreen;

import org.bukkit.event.Event;

public class GermGuiOpenedEvent extends Event {

    private final GermGuiScreen screen;

    public GermGuiOpenedEvent(GermGuiScreen screen) {
        this.screen = screen;
    }

    public GermGuiScreen getGermGuiScreen() {
        return screen;
    }
}
