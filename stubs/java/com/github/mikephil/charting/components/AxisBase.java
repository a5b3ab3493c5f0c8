// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart): AxisBase, the axis handed to IAxisValueFormatter. A pie chart has none.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
}
