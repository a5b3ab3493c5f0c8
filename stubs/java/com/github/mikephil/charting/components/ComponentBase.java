// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart): ComponentBase, a chart part (description, legend, axis) that can be
// switched off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
