// Stand-in for GermPlugin's main class.
package com.germ.germplugin;

import com.germ.germplugin.api.GermSrcManager;

public class GermPlugin {

    private static final GermPlugin plugin = new GermPlugin();

    public static GermPlugin getPlugin() {
        return plugin;
    }

    public GermSrcManager getGermSrcManager() {
        return new GermSrcManager();
    }
}
