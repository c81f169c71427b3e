// Stand-in for GermPlugin's GermGuiTexture.
package com.germ.germplugin.api.dynamic.gui.part;

public class GermGuiTexture {

    private String width;

    public GermGuiTexture(String width) {
        this.width = width;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
