// Stand-in for GermPlugin's RootType.
package com.germ.germplugin.api;

public enum RootType {
    GUI
}
