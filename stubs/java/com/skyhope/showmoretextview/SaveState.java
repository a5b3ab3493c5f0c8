// Stand-in for ShowMoreTextView (com.skyhope:showmoretextview): SaveState, whether texts show collapsed.
package com.skyhope.showmoretextview;

public class SaveState {
    public static boolean isCollapse = true;
}
